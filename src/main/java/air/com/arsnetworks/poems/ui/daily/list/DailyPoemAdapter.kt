/*
 * Lists daily poems in a RecyclerView. setData swaps the whole list and redraws every row. Each
 * row is bound by the inner view holder, which decodes the poet, category and first verse through
 * DataUtils and shows the date unchanged. A row tap is passed to the listener set through
 * setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.databinding.AdapterDailyPoemItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DailyPoemAdapter(context: Context) :
    RecyclerView.Adapter<DailyPoemAdapter.DailyPoemViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount gives 0 until setData is called.
     */
    private var list: List<DailyPoem> = emptyList()
    private var callback: ItemClickListener<DailyPoem>? = null
    private var lastPosition = -1

    fun setData(list: List<DailyPoem>?) {
        // A null list is stored as empty, so the adapter then shows no rows.
        this.list = list ?: emptyList()
        // Without item diffs, every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<DailyPoem>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPoemViewHolder {
        val binding = AdapterDailyPoemItemBinding.inflate(inflater, parent, false)
        return DailyPoemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyPoemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner, so the click handler can read the adapter's current callback.
     */
    inner class DailyPoemViewHolder(private val binding: AdapterDailyPoemItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DailyPoem) {
            binding.apply {
                tvPoet.text = DataUtils.decodeData(item.poet)
                tvCat.text = DataUtils.decodeData(item.cat)
                tvDate.text = item.date
                tvVerse.text = DataUtils.decodeData(item.firstVerse)
                // With no image the row shows the placeholder, not a recycled row's picture.
                Glide.with(itemView.context).load(
                    item.image?.let { ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()) }
                        ?: R.drawable.group
                )
                    .placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                    .into(ivPoet)
                // The callback is read at tap time, so a listener set after binding still gets the
                // tap; with none set, the tap does nothing.
                root.setOnClickListener { callback?.onItemClick(item) }
            }
        }
    }
}
