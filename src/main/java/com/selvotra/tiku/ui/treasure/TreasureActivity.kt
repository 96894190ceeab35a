package com.selvotra.tiku.ui.treasure

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotra.tiku.databinding.FragmentTreasureBinding
import unnamed.viewBinding

/** The treasure screen: a header, a title and the treasure rounds. */
class TreasureActivity : AppCompatActivity() {
    private val binding by viewBinding(FragmentTreasureBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = TreasureAdapter()
    }
}
