/*
 * Feeds a staggered-grid RecyclerView from a list that mixes ModEntity objects with other objects,
 * such as NativeAd, and adds one progress footer after them. addData replaces both the visible
 * list and a full copy. The Filter from getFilterText rebuilds the visible list from that copy,
 * and removeAds strips NativeAd objects from both lists. getItemViewType gives the mod layout only
 * to ModEntity positions; every other object, and the extra last position, gets the progress
 * layout. Taps travel from ModsViewHolder to the constructor lambda with the entity and its
 * bind-time position.
 */
package com.pelmenia.addonsstar.ui.adapters

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.nativead.NativeAd
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.databinding.ItemModBinding
import com.pelmenia.addonsstar.databinding.ItemProgressBinding
import java.util.Locale

class ModsAdapter(private val listener: (ModEntity, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Visible list; any non-ModEntity entry in it is rendered with the progress layout.
     */
    private val objects = mutableListOf<Any>()
    /**
     * Unfiltered copy that filtering reads from; addData and removeAds keep it in step with the
     * visible list.
     */
    private val objectsFull = mutableListOf<Any>()
    /**
     * Starts true, so the footer spinner shows before any data arrives.
     */
    private var isProgressVisible = true

    companion object {
        private const val ITEM_MOD = 1
        private const val ITEM_PROGRESS = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder =
            if (viewType == ITEM_MOD) {
                val binding =
                    DataBindingUtil.inflate<ItemModBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_mod, parent,
                        false
                    )
                ModsViewHolder(binding)
            } else {
                val binding = ItemProgressBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ProgressViewHolder(binding)
            }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws unless the RecyclerView uses a StaggeredGridLayoutManager.
        val params: StaggeredGridLayoutManager.LayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val itemViewType = getItemViewType(position)
        if (position == 0) {
            holder.itemView.layoutParams = params
        }
        if (itemViewType == ITEM_MOD) {
            val modsHolder =
                holder as ModsViewHolder
            val modEntity = getModData(position)
            modsHolder.binding.entity = modEntity
            modsHolder.itemBind(modEntity, listener, position)
        } else {
            (holder as ProgressViewHolder).bind(isProgressVisible)
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the footer; for example, 10 objects give 11 items, with the footer at
        // position 10.
        return objects.size + 1
    }

    private fun getModData(position: Int): ModEntity {
        return objects[position] as ModEntity
    }

    fun getItemModCount(): Int {
        var i = 0
        for (value in objects) if (value is ModEntity) i++
        return i
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 objects, position 3 equals the size and maps to ITEM_PROGRESS; an empty list
        // yields a single progress row at position 0.
        return if (objects.isEmpty() || objects.size == position || objects[position] !is ModEntity) ITEM_PROGRESS else ITEM_MOD
    }

    /**
     * A null list is ignored and the old data stays; otherwise the new list replaces the old one
     * rather than being appended, which also clears any active filter.
     */
    fun addData(list: List<Any>?) {
        if (list != null) {
            objects.clear()
            objects.addAll(list)
            objectsFull.clear()
            objectsFull.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun getFilterText(): Filter {
        return object : Filter() {
            /**
             * An empty query restores every object, non-mod entries included. Any other query
             * keeps only ModEntity items whose lowercased title contains the trimmed, lowercased
             * query; null titles never match. For example, " Car " becomes "car" and matches "Race
             * Cars".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val list = mutableListOf<Any>()
                if (charSequence.toString().isEmpty() || charSequence.isEmpty()) {
                    list.addAll(objectsFull)
                } else {
                    val filterPattern =
                        charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                    for (item in objectsFull) {
                        if (item is ModEntity) {
                            if (item.title?.lowercase(Locale.getDefault())
                                    ?.contains(filterPattern) == true
                            ) {
                                list.add(item)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }

            /**
             * The Filter contract runs this on the main thread, so the visible list changes there
             * before the adapter is notified.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                objects.clear()
                objects.addAll(filterResults.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }

    fun setVisibleProgress(visibleProgress: Boolean) {
        isProgressVisible = visibleProgress
        // The footer is always the last position, because getItemCount counts it.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * False for an empty list even while the footer spinner is set visible.
     */
    val isShowProgress: Boolean
        get() = isProgressVisible && objects.size > 0

    fun removeAds() {
        // Walk backwards so removals don't shift the indices still to be visited
        for (i in objects.indices.reversed()) {
            if (objects[i] is NativeAd) {
                objects.removeAt(i)
            }
        }
        // Index shifting is irrelevant here, so the full copy can use a single removeAll.
        objectsFull.removeAll { it is NativeAd }
        notifyDataSetChanged()
    }

    class ModsViewHolder(val binding: ItemModBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so this timestamp carries over between rebinds of the same holder.
         */
        private var mLastClickTime: Long = 0
        /**
         * The item spinner is shown until Glide reports a ready image. On failure, returning false
         * leaves Glide's default handling in place and the spinner stays visible. entity!! throws
         * if null is passed.
         */
        fun itemBind(entity: ModEntity?, listener: (ModEntity, Int) -> Unit, position: Int) {
            binding.itemProgress.visibility = View.VISIBLE
            Glide.with(binding.itemImage.context)
                .load(entity!!.preview)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.itemProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.itemImage)
            // Each bind replaces the previous click listener, so only the latest entity and
            // position are delivered.
            binding.itemEntity.setOnClickListener { v: View? ->
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                listener.invoke(entity, position)
            }
        }
    }

    class ProgressViewHolder(private var progressBinding: ItemProgressBinding) :
        RecyclerView.ViewHolder(
            progressBinding.root
        ) {
        /**
         * Only the circular indicator changes visibility; the footer row itself stays in the list.
         */
        fun bind(isVisible: Boolean) {
            if (isVisible) {
                progressBinding.progressCircularItem.visibility = View.VISIBLE
            } else {
                progressBinding.progressCircularItem.visibility = View.GONE
            }
        }
    }
}
