/*
 * Hosts TiKuFragment under a toolbar whose navigation button finishes the activity.
 */
package com.selvotra.tiku

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvotra.tiku.base.viewBinding
import com.selvotra.tiku.databinding.ActivityTikuBinding

/** The quiz's home screen: a toolbar over the quiz fragment. */
class TiKuActivity : AppCompatActivity() {
    private val binding by viewBinding(ActivityTikuBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolBar.title = "答题"
        binding.toolBar.setNavigationOnClickListener { finish() }
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, TiKuFragment()).commit()
        }
    }
}
