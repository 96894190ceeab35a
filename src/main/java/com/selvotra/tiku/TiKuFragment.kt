package com.selvotra.tiku

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.config.AwardEvent
import app.core.config.BaseApplication
import com.selvotra.tiku.base.toast
import com.selvotra.tiku.base.viewBinding
import com.selvotra.tiku.databinding.FragmentTikuBinding
import com.selvotra.tiku.model.TiKuRepository
import module.reward.common.AwardDispatcher

/**
 * Today's answer chances and relive cards; starts a round, or asks the app for a reward video that
 * earns another chance.
 */
class TiKuFragment : Fragment(R.layout.fragment_tiku) {
    private val binding by viewBinding(FragmentTikuBinding::bind)
    private lateinit var repository: TiKuRepository

    private val awardListener = AwardDispatcher.Listener { event ->
        if (event == AwardEvent.PLAY_AWARD_SUCCESS) {
            repository.addChance()
            showCounts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repository = TiKuRepository(requireContext())
        AwardDispatcher.getInstance().addListener(awardListener)
        binding.tvStart.setOnClickListener {
            if (repository.useChance()) {
                startActivity(Intent(requireContext(), AnswerActivity::class.java))
            } else {
                requireContext().toast("今日答题次数已用完，看视频可获得次数")
            }
        }
        // The app turns the message into a DATI reward video; its success comes back as an award.
        binding.tvGetTimes.setOnClickListener { BaseApplication.getHandler().sendEmptyMessage(0) }
    }

    override fun onResume() {
        super.onResume()
        showCounts()
    }

    override fun onDestroyView() {
        AwardDispatcher.getInstance().removeListener(awardListener)
        super.onDestroyView()
    }

    private fun showCounts() {
        binding.tvCount.text = repository.chances.toString()
        binding.tvReliveCount.text = repository.relives.toString()
    }
}
