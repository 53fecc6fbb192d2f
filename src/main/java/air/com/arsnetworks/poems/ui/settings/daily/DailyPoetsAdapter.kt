/*
 * Shows poets in a RecyclerView, each row with a decoded name, a circular Glide portrait and a
 * marker when the wrapped item is flagged as bookmarked. setData replaces the whole list, and
 * tapping a row's card passes its wrapped item to the registered listener.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.AdapterDailyPoetItemBinding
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

class DailyPoetsAdapter(context: Context) : RecyclerView.Adapter<DailyPoetsAdapter.PoetsViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var list: List<BookmarkData<Poet>> = listOf()
    private var callback: ItemClickListener<BookmarkData<Poet>>? = null
    private var lastPosition = -1

    /**
     * A null list is stored as empty, so getItemCount returns 0. notifyDataSetChanged rebinds
     * every visible row because no per-item diff is computed.
     */
    fun setData(list: List<BookmarkData<Poet>>?) {
        this.list = list ?: listOf()
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setItemClickListener(callback: ItemClickListener<BookmarkData<Poet>>) {
        this.callback = callback
    }

    inner class PoetsViewHolder(private val binding: AdapterDailyPoetItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookmarkData<Poet>) {
            binding.tvName.text = DataUtils.decodeData(item.data.name)
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout is the same
            // whether or not the item is flagged.
            binding.ivSelect.visibility = if (item.isBookmark) View.VISIBLE else View.INVISIBLE
            // When poetName is null, no image request is made for this row.
            item.data.poetName?.let {
                Glide.with(itemView.context)
                    .load(ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
            // The click captures the item bound to this recycled holder, and callback is read at
            // click time.
            binding.cvPoetItem.setOnClickListener {
                callback?.onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: PoetsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetsViewHolder {
        return PoetsViewHolder(AdapterDailyPoetItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = list.size
}
