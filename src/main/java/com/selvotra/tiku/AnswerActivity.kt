/*
 * Runs a round over the repository's questions on the main thread. show() displays a question and
 * restarts a one-second countdown tick. answer() stops the tick and either enables Next or calls
 * showResult(), which the tick also calls when it reaches zero. While resultDialog is set, taps on
 * options are ignored.
 */
package com.selvotra.tiku

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotra.tiku.base.BaseBindingAdapter
import com.selvotra.tiku.base.VBViewHolder
import com.selvotra.tiku.base.hide
import com.selvotra.tiku.base.toast
import com.selvotra.tiku.base.viewBinding
import com.selvotra.tiku.databinding.ActivityAnswerBinding
import com.selvotra.tiku.databinding.ItemAnswerOptionBinding
import com.selvotra.tiku.databinding.PopAnswerResultBinding
import com.selvotra.tiku.model.TiKuRepository
import com.selvotra.tiku.model.bean.Question

/**
 * One round of the quiz: each question counts down; a right answer lets the round go on, a wrong one
 * or the end of the countdown opens the result popup, where a relive card continues the round.
 */
class AnswerActivity : AppCompatActivity() {

    companion object {
        /**
         * The tick fires this many times, so the label reads 19s down to 0s and the popup opens
         * about 20 seconds after show().
         */
        const val SECONDS_PER_QUESTION = 20
    }

    private val binding by viewBinding(ActivityAnswerBinding::inflate)
    private lateinit var repository: TiKuRepository
    private lateinit var questions: List<Question>
    private var index = 0
    private var secondsLeft = 0
    private var answeredRight = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            secondsLeft -= 1
            binding.tvCountdown.text = "${secondsLeft}s"
            if (secondsLeft == 0) showResult("答题超时") else handler.postDelayed(this, 1000)
        }
    }
    /** The result popup while it shows. */
    var resultDialog: Dialog? = null
        private set

    private val options = object : BaseBindingAdapter<String, ItemAnswerOptionBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemAnswerOptionBinding.inflate(inflater, parent, false)

        // Each bind resets the background, because a recycled row can still be green or red from
        // an earlier question.
        override fun convert(holder: VBViewHolder<ItemAnswerOptionBinding>, item: String) {
            holder.vb.tvOption.text = item
            holder.vb.tvOption.setBackgroundColor(Color.parseColor("#FFF3E0"))
            // The position is read at tap time and can be NO_POSITION (-1), which answer()
            // rejects.
            holder.vb.tvOption.setOnClickListener { answer(holder.adapterPosition, holder) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = TiKuRepository(this)
        questions = repository.questions()
        binding.tvToolBarTitle.text = "答题"
        binding.ivLeft.setOnClickListener { finish() }
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = options
        // Next does nothing until the current question has been answered right.
        binding.rbtnNext.setOnClickListener { if (answeredRight) next() }
        // The round needs at least one question; an empty list fails at questions[0].
        show(0)
    }

    private fun show(position: Int) {
        index = position
        answeredRight = false
        binding.rbtnNext.isEnabled = false
        binding.tvTitle.text = "第${index + 1}题 / 共${questions.size}题"
        binding.tvQuestion.text = questions[index].question
        options.setList(questions[index].options)
        secondsLeft = SECONDS_PER_QUESTION
        binding.tvCountdown.text = "${secondsLeft}s"
        // Removing any pending tick first keeps a single tick chain running.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    private fun answer(option: Int, holder: VBViewHolder<ItemAnswerOptionBinding>) {
        // Ignores taps after a right answer, taps while the popup shows, and taps from a row
        // without a position.
        if (answeredRight || resultDialog != null || option < 0) return
        handler.removeCallbacks(tick)
        // Compares the tapped row's index with the answer index; with answer 2, only the third
        // option is right.
        if (option == questions[index].answer) {
            answeredRight = true
            holder.vb.tvOption.setBackgroundColor(Color.parseColor("#C8E6C9"))
            binding.rbtnNext.isEnabled = true
        } else {
            holder.vb.tvOption.setBackgroundColor(Color.parseColor("#FFCDD2"))
            showResult("回答错误")
        }
    }

    private fun next() {
        if (index + 1 < questions.size) {
            show(index + 1)
        } else {
            toast("恭喜完成本轮答题")
            finish()
        }
    }

    private fun showResult(tip: String) {
        handler.removeCallbacks(tick)
        val popup = PopAnswerResultBinding.inflate(layoutInflater)
        popup.tvAnswerPopTip.text = tip
        popup.tvAnswerPopWarn.text = "复活卡剩余${repository.relives}张，使用后可继续答题"
        // With no relive card left, only the quit button shows.
        popup.tvContinue.hide(repository.relives == 0)
        val dialog = Dialog(this)
        dialog.setContentView(popup.root)
        // The dialog cannot be canceled, so back or an outside tap cannot close it without a
        // choice.
        dialog.setCancelable(false)
        popup.tvContinue.setOnClickListener {
            // A failed spend leaves the popup open; a successful one skips the failed question.
            if (repository.useRelive()) {
                dialog.dismiss()
                resultDialog = null
                next()
            }
        }
        popup.tvQuitAnswer.setOnClickListener {
            dialog.dismiss()
            resultDialog = null
            finish()
        }
        resultDialog = dialog
        dialog.show()
    }

    override fun onDestroy() {
        // Stops the tick so it cannot touch views or open a popup after destroy, and dismisses the
        // dialog so its window is not leaked.
        handler.removeCallbacks(tick)
        resultDialog?.dismiss()
        super.onDestroy()
    }
}
