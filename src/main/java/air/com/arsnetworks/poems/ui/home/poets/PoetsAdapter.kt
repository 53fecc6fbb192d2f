/*
 * Holds the poets list shown by a RecyclerView and binds each entry to a row view. setData
 * replaces the whole list and redraws every row, and removeItemAt swaps in a copy without one
 * entry. Rows forward taps to whichever listener is registered when the tap happens.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.databinding.AdapterPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Adapter for the poets list; each row shows the poet's picture and name, with a mark when the
 * poet has a bookmark, and row taps go to the registered listener.
 */
class PoetsAdapter(context: Context) : RecyclerView.Adapter<PoetsAdapter.PoetsViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the RecyclerView shows no rows until setData.
     */
    private var list: List<BookmarkData<PoetAndCats>> = listOf()
    private var callback: ItemClickListener<PoetAndCats>? = null

    fun setData(list: List<BookmarkData<PoetAndCats>>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<PoetAndCats>) {
        this.callback = callback
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItemAt(position: Int): BookmarkData<PoetAndCats> = list[position]

    /** Drops the item of a row that is being removed; the caller notifies the removal. */
    fun removeItemAt(position: Int) {
        // Builds a new list without that index: removing 1 from [a, b, c] leaves [a, c], so later
        // rows shift up one. An out-of-range position changes nothing.
        list = list.filterIndexed { index, _ -> index != position }
    }

    inner class PoetsViewHolder(private val binding: AdapterPoetItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<PoetAndCats>) {
            val poet = item.data.poet
            binding.tvName.text = DataUtils.decodeData(poet.name)
            // INVISIBLE keeps the mark's space, so rows lay out the same whether or not the poet
            // is bookmarked.
            binding.ivBookmark.visibility = if (item.isBookmark) View.VISIBLE else View.INVISIBLE
            // Only poets with a poetName get a picture load. The lowercased name is looked up as a
            // drawable and shown circle-cropped, with a placeholder meanwhile.
            poet.poetName?.let {
                Glide.with(itemView.context)
                    .load(ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
            binding.root.setOnClickListener {
                // callback is read at tap time, so a listener set after binding still receives
                // taps.
                callback?.onItemClick(item.data)
            }
        }
    }

    override fun onBindViewHolder(holder: PoetsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetsViewHolder {
        // attachToParent is false because the RecyclerView adds rows itself.
        return PoetsViewHolder(AdapterPoetItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = list.size
}
