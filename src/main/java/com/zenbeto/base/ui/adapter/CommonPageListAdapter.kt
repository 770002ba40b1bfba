/*
 * RecyclerView adapter base: each data row is inflated through the binding mapper and handed, with
 * its item, to the subclass's bindData. An empty list instead gives one row of view type 0 holding
 * an ImageView with emptyConfig's image.
 */
package com.zenbeto.base.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Binds each of items into getItemLayoutRes(); with none, its one row is the empty image. */
abstract class CommonPageListAdapter<T>(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val emptyConfig = EmptyConfig()

    /**
     * Any new list redraws every row; there are no per-item change notifications.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun getItemLayoutRes(): Int

    abstract fun bindData(binding: ViewDataBinding, data: T?)

    /**
     * 0 items gives a count of 1, the placeholder row; 3 items give 3.
     */
    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    /**
     * Type 0 is the placeholder and 1 a data row; all positions share one type, since the list is
     * either empty or not.
     */
    override fun getItemViewType(position: Int) = if (items.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            // The image is read when the holder is created, so setEmptyImage must run before the
            // list first lays out.
            object : RecyclerView.ViewHolder(ImageView(context).apply { setImageResource(emptyConfig.image) }) {}
        } else {
            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // it.
            BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutRes(), parent))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is skipped, so items is only indexed when it holds that position.
        if (holder is BindingHolder) bindData(holder.binding, items[position])
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyConfig {

        /**
         * Stays 0 until setEmptyImage sets a resource.
         */
        var image = 0

        fun setEmptyImage(resId: Int) {
            image = resId
        }
    }
}
