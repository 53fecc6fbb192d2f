/*
 * Shows a poem as a RecyclerView list with one header row for the poem name at position 0,
 * followed by one row per verse, each wrapped in BookmarkData. Callers load content with setData
 * and then register listeners. A bookmark tap reports the item to its listener and then flips the
 * item's isBookmark flag locally. A long press enters selection mode, where checkboxes mark verses
 * through each item's isViewed flag, and leaving selection mode clears every flag. Dark mode,
 * highlight text and text colour are adapter-wide state that is read on every bind.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.databinding.AdapterVerseHeaderItemBinding
import air.com.arsnetworks.poems.databinding.AdapterVerseItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SecondItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SelectedStatusListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VerseAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type ids, and only the row at position 0 gets itemHeader.
     */
    private val itemHeader = 1
    private val itemVerse = 2

    private var header: BookmarkData<String> = BookmarkData("",false)
    private var callback: ItemClickListener<BookmarkData<VerseModel>>? = null
    private var headerCallback: SecondItemClickListener<BookmarkData<Int>>? = null
    private var selectCallback: SelectedStatusListener? = null
    /**
     * This flag decides whether verse dividers work as bookmark toggles, and the header bookmark
     * icon follows it inversely.
     */
    private var isShowBookmark = true
    private var searchText = ""
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var selectMode: Boolean = false
    private var darkMode: Boolean = false
    private var textsColor: Int = context.getColorCompat(R.color.colorText)
    private var list: List<BookmarkData<VerseModel>> = emptyList()
    /**
     * Replaces all state and rebinds everything. A null list becomes empty, which leaves only the
     * header row, and a null searchText is stored as an empty string. If the flags are omitted,
     * verse bookmarks are hidden and light-theme dividers are used.
     */
    fun setData(header:BookmarkData<String>,list: List<BookmarkData<VerseModel>>?, isShowBookmark: Boolean = false, searchText: String? = null,darkMode: Boolean = false) {
        this.header = header
        this.isShowBookmark = isShowBookmark

        this.list = list ?: emptyList()
        this.searchText = searchText ?: ""
        this.darkMode = darkMode
        notifyDataSetChanged()
    }

    /**
     * Leaving selection mode unchecks every verse by resetting isViewed. The listener is told
     * about the new mode before the full rebind.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (selectMode.not()) {
            for (i in list) {
                i.isViewed = false
            }
        }
        selectCallback?.onChangeSelectStatus(selectMode)
        notifyDataSetChanged()
    }

    fun setBookmarkChangeListener(callback: ItemClickListener<BookmarkData<VerseModel>>) {
        this.callback = callback
    }

    fun setHeaderBookmarkChangeListener(callback: SecondItemClickListener<BookmarkData<Int>>) {
        this.headerCallback = callback
    }

    fun setSelectStatusListener(selectCallback: SelectedStatusListener) {
        this.selectCallback = selectCallback
    }

    /**
     * Returns the adapter's own list, so callers can read isViewed to find the selected verses.
     */
    fun getList() = list
    fun isSelectedMode() = selectMode

    /**
     * Position 0 is always the header, and verse i of the list sits at adapter position i + 1.
     * onBindViewHolder (list[position - 1]) and getItemCount (size + 1) depend on this offset.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            itemHeader
        } else {
            itemVerse
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemVerse) {
            val binding = AdapterVerseItemBinding.inflate(inflater, parent, false)
            return VerseViewHolder(binding)
        } else {
            val binding = AdapterVerseHeaderItemBinding.inflate(inflater, parent, false)
            return HeaderViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == itemHeader) {
            (holder as HeaderViewHolder).bind(header)
        } else {
            (holder as VerseViewHolder).bind(list[position - 1])
        }
    }

    override fun getItemCount(): Int {
        return list.size + 1
    }

    fun setColor(textsColor: Int) {
        this.textsColor = textsColor
        notifyDataSetChanged()
    }

    inner class VerseViewHolder(private val binding: AdapterVerseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<VerseModel>) {
            binding.verse.changeSelectable(false)
            binding.verse.textColor = textsColor
            binding.verse.setHighlightWord(searchText)
            binding.verse.setItems(item.data.items)
            // Marks this verse as selected before entering selection mode, so the full rebind
            // shows its checkbox already checked (in selection mode the row alone is rebound).
            // Returning true consumes the long press.
            binding.container.setOnLongClickListener {
                item.isViewed = true
                if (!selectMode) {
                    setSelectMode(true)
                } else {
                    notifyItemChanged(adapterPosition)
                }
                true
            }

            initSelectMode(item)
            initBookmark(item)
        }

        private fun initSelectMode(item: BookmarkData<VerseModel>) {
            if (!selectMode) {
                binding.cbSelect.visibility = View.GONE
                return
            }
            // Clears the listener before setting isChecked, so a listener left on a recycled
            // holder does not fire and write the state into another item.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.visibility = View.VISIBLE
            binding.cbSelect.isChecked = item.isViewed
            // A tap anywhere on the row toggles the checkbox. The selectMode check keeps a
            // listener left on a recycled view inert once selection mode ends.
            binding.container.setOnClickListener {
                if (selectMode) {
                    binding.cbSelect.performClick()
                }
            }
            binding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isViewed = isChecked
                notifyItemChanged(adapterPosition)
            }
        }

        private fun initBookmark(item: BookmarkData<VerseModel>) {
            if (!isShowBookmark) {
                binding.ivDivider.visibility = View.GONE
                return
            }
            // The drawable depends on both theme and bookmark state. For example, a bookmarked
            // verse in dark mode gets verse_divider_bookmark, and an unbookmarked one in light
            // mode gets verse_divider_light.
            if (darkMode) {
                binding.ivDivider.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark else R.drawable.verse_divider)
            } else {
                binding.ivDivider.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark_light else R.drawable.verse_divider_light)

            }
            // The callback receives the item while it still holds its old isBookmark value. The
            // flag is then flipped and the row rebound to show the new icon.
            binding.ivDivider.setOnClickListener {
                callback?.onItemClick(item)
                //Change from our side
                item.isBookmark = !item.isBookmark
                notifyItemChanged(adapterPosition)
            }
        }
    }


    inner class HeaderViewHolder(private val binding: AdapterVerseHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<String>) {
            
            binding.tvName.text = DataUtils.decodeData(item.data)
            // The header bookmark icon is visible only when isShowBookmark is false, which is the
            // opposite of the verse dividers.
            if (isShowBookmark) {
                binding.ivBookmark.visibility = View.GONE
                return
            }
            binding.ivBookmark.visibility = View.VISIBLE

            binding.ivBookmark.setImageResource(if (item.isBookmark) R.drawable.verse_divider_bookmark else R.drawable.verse_divider)
            binding.ivBookmark.setOnClickListener {
                // A poem without verses has nothing to bookmark. If the header is already
                // bookmarked, it sends the poemId of the first verse's first item, or -1 when that
                // is null. Otherwise it sends the first verse's id. The pre-toggle isBookmark value
                // is sent alongside.
                if (list.isEmpty()) return@setOnClickListener
                headerCallback?.onSecondItemClick(BookmarkData(
                    if (item.isBookmark) list[0].data.items[0].poemId ?: -1 else list[0].data.id,
                    item.isBookmark
                ))
                //Change from our side
                item.isBookmark = !item.isBookmark
                notifyItemChanged(adapterPosition)
            }
        }
    }

}
