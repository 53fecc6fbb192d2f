/*
 * Shows letters, each paired with a bookmark flag, in a RecyclerView and reports a tapped letter
 * to a registered listener. setData replaces the whole list and redraws every row. Bookmarked
 * letters show the line view in the title colour, and the rest use the plain text colour.
 * disableItemsClick mutes taps without touching the data. Because the click lambda reads the flag
 * at tap time, the change also applies to rows already bound.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.databinding.AdapterAlphabetItemBinding
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class AlphabetAdapter(context: Context) : RecyclerView.Adapter<AlphabetAdapter.LetterViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list = emptyList<BookmarkData<String>>()
    private var callback: ItemClickListener<String>? = null
    private var lastPosition = -1
    private var disableItemsClick: Boolean = false

    fun setData(list: List<BookmarkData<String>>?) {
        // A null list is treated as empty, so the adapter shows no rows instead of failing.
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<String>) {
        this.callback = callback
    }

    fun disableItemsClick(disable: Boolean) {
        this.disableItemsClick = disable
    }

    inner class LetterViewHolder(private val binding: AdapterAlphabetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<String>) {

            binding.tvLetter.text = item.data
            binding.line.isVisible = item.isBookmark

            // Both branches set visibility and colour because rows are recycled. Leaving either
            // unset would carry an earlier row's look into this one.
            if (item.isBookmark) {
                binding.line.isVisible = true
                binding.tvLetter.setTextColor(binding.root.context.getColorCompat(R.color.colorTitle))
            } else{
                binding.line.isVisible = false
                binding.tvLetter.setTextColor(binding.root.context.getColorCompat(R.color.colorText2))
            }

            // The listener gets the letter text, not the position. With no listener set, taps do
            // nothing.
            binding.root.setOnClickListener {
                if (!disableItemsClick)
                    callback?.onItemClick(item.data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val binding = AdapterAlphabetItemBinding.inflate(inflater, parent, false)
        return LetterViewHolder(binding)
    }


    /**
     * Binds by index into the current list, which setData keeps in step with getItemCount.
     */
    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) = holder.bind(list[position])
    override fun getItemCount(): Int = list.size
}
