/*
 * Adapter base that builds each row's holder from a view binding: subclasses implement
 * createBinding, and the returned binding's root becomes the holder's view.
 */
package com.selvotra.tiku.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The layout id 0 goes unread here because holder creation is overridden below.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(list: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val binding = createBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding, binding.root)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

}
