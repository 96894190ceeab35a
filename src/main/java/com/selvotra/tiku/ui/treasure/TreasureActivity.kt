/*
 * Loads every treasure round from the assets once, in onCreate. The list is then rebuilt each time
 * the view switches between open and ended rounds. Each rebuild puts the header and title rows
 * first, then the filtered rounds. The header's buttons reach the activity through the adapter's
 * child-click listener.
 */
package com.selvotra.tiku.ui.treasure

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selvotra.tiku.R
import com.selvotra.tiku.base.viewBinding
import com.selvotra.tiku.databinding.DialogTreasureRulesBinding
import com.selvotra.tiku.databinding.FragmentTreasureBinding
import com.selvotra.tiku.model.TiKuRepository
import com.selvotra.tiku.model.bean.TreasureInfo

/**
 * The treasure screen: a header, a title and the open rounds. The header's rules button opens the
 * rules; its record button switches to the ended rounds and back.
 */
class TreasureActivity : AppCompatActivity() {
    private val binding by viewBinding(FragmentTreasureBinding::inflate)
    private val adapter = TreasureAdapter()
    private lateinit var rounds: List<TreasureInfo>
    var showingRecords = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rounds = TiKuRepository(this).treasures()
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = adapter
        // Only clicks on the ivRules and ivRecord child views are handled; the when ignores any
        // other view.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.ivRules -> showRules()
                // Toggles the mode, so a second tap returns to the open rounds.
                R.id.ivRecord -> showRounds(!showingRecords)
            }
        }
        showRounds(false)
    }

    private fun showRounds(records: Boolean) {
        showingRecords = records
        val items = mutableListOf<MultiItemEntity>(
            TreasureInfo(itemType = TreasureAdapter.ITEM_TYPE_HEADER),
            TreasureInfo(itemType = TreasureAdapter.ITEM_TYPE_TITLE)
        )
        // A round counts as ended when isEnd is non-zero: a round with isEnd 1 shows only among
        // the records, one with isEnd 0 only in the default view.
        items.addAll(rounds.filter { (it.isEnd != 0) == records })
        adapter.setList(items)
    }

    private fun showRules() {
        val rules = DialogTreasureRulesBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(rules.root)
        rules.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
