/*
 * Shows a scrolling list of poems, where each row holds a decoded title, a decoded first verse and
 * bookmark and viewed markers. The owner replaces the whole list through setData and registers one
 * click listener. When a row is tapped, the listener receives a pair of the poem id and the row's
 * adapter position.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.databinding.AdapterPoemItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair

class PoemsAdapter(context: Context) : RecyclerView.Adapter<PoemsAdapter.PoemViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setData is first called.
     */
    private var list: List<BookmarkData<PoemAndFirstVerse>> = listOf()
    private var callback: ItemClickListener<Pair<Int, Int>>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var lastPosition = -1

    /**
     * A null argument is stored as an empty list. notifyDataSetChanged then rebinds every visible
     * row, because no per-item diff is computed.
     */
    fun setData(list: List<BookmarkData<PoemAndFirstVerse>>?) {
        this.list = list ?: listOf()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Pair<Int, Int>>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoemViewHolder {
        return PoemViewHolder(AdapterPoemItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PoemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PoemViewHolder(private val binding: AdapterPoemItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<PoemAndFirstVerse>) {
            binding.tvPoem.text = DataUtils.decodeData(item.data.title)
            binding.tvFirstVerse.text = DataUtils.decodeData(item.data.text)

            // GONE rather than INVISIBLE, so a hidden marker takes no space in the row.
            binding.ivBookmark.visibility = if (item.isBookmark) View.VISIBLE else View.GONE
            binding.ivViewed.visibility = if (item.isViewed) View.VISIBLE else View.GONE

            // The listener is replaced on each bind. adapterPosition is read when the tap happens,
            // not at bind time, so it gives the row's current index; for example, a tap on the
            // fourth row sends (id, 3).
            binding.root.setOnClickListener {
                callback?.onItemClick(Pair(item.data.id, adapterPosition))
            }
        }
    }

}
