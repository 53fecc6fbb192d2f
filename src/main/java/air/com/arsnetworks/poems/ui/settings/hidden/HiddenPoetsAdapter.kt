/*
 * Shows hidden poets in a RecyclerView, one row each with a decoded name and a circular picture,
 * reusing the daily-poet row layout. setData swaps the list whole and getItemAt reads it by
 * position. removeItemAt shortens it but leaves the notification to its caller, so a removal can
 * be animated.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.databinding.AdapterDailyPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Lists the hidden poets with the daily poets' row, without its selection mark.
 */
class HiddenPoetsAdapter(context: Context) : RecyclerView.Adapter<HiddenPoetsAdapter.PoetViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Never changed in place: setData and removeItemAt each assign a new list.
     */
    private var list: List<HidePoet> = listOf()

    fun setData(list: List<HidePoet>?) {
        // A null list shows as empty, and notifyDataSetChanged rebinds every row.
        this.list = list ?: listOf()
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): HidePoet = list[position]

    /** Drops the item of a row that is being removed; the caller notifies the removal. */
    fun removeItemAt(position: Int) {
        // Keeps every index but position: with [a, b, c] and 1 the list becomes [a, c]. A position
        // outside the list leaves it as it was.
        list = list.filterIndexed { index, _ -> index != position }
    }

    inner class PoetViewHolder(private val binding: AdapterDailyPoetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HidePoet) {
            // Names are stored encoded and are decoded only for display.
            binding.tvName.text = DataUtils.decodeData(item.name)
            binding.ivSelect.visibility = View.GONE
            // With no image the row shows the placeholder, not a recycled row's picture.
            Glide.with(itemView.context)
                .load(item.image?.let { ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()) }
                    ?: R.drawable.group)
                .placeholder(R.drawable.group)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivPoet)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetViewHolder =
        PoetViewHolder(AdapterDailyPoetItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: PoetViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size
}
