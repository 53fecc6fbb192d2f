/*
 * Shows search results as rows of verses. The owner passes the result list and the query to
 * setData. Each row shows the decoded poet and poem title, the poet's image loaded by Glide, and
 * one or two verse lines with the query highlighted. Clicking a row hands its poem id to the
 * listener set with setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.databinding.AdapterSearchVerseItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SearchAdapter(context: Context) : RecyclerView.Adapter<SearchAdapter.VerseViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var lastPosition = -1
    private var list = listOf<VerseWithDetails>()
    private var callback: ItemClickListener<Int>? = null
    /**
     * Shared by every row, so all bound rows highlight the query from the most recent setData
     * call.
     */
    private var searchText = ""

    /**
     * A null list is stored as empty and a null query as an empty string. notifyDataSetChanged
     * rebinds every row, so visible rows also pick up the new highlight.
     */
    fun setData(list: List<VerseWithDetails>?, searchText: String? = null) {
        this.list = list ?: emptyList()
        this.searchText = searchText ?: ""
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Int>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = AdapterSearchVerseItemBinding.inflate(inflater, parent, false)
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class VerseViewHolder(private val binding: AdapterSearchVerseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerseWithDetails) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            binding.tvPoem.text = DataUtils.decodeData(item.title)
            binding.verse.setHighlightWord(searchText)
            binding.verse.setItems(getVerseItem(item))
            Glide.with(itemView.context)
                .load(
                    ViewUtils.getImageFromDrawable(
                        itemView.context,
                        item.image.lowercase()
                    )
                )
                .placeholder(R.drawable.group)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivPoet)
            // With no listener set, the click is ignored. A row whose poemId is null throws on
            // click because of the non-null assertion.
            binding.root.setOnClickListener {
                callback?.onItemClick(item.poemId!!)
            }
        }

        /**
         * Builds the one or two lines the verse view shows, each with id -1 and two null fields.
         * When there is a second line, both are ordered by position, and a missing position counts
         * as 4. For example, firstPosition 2 and secondPosition 1 gives 2 > 1, so the list is
         * reversed and the second text comes first. Two missing positions compare 4 > 4, which is
         * false, so their order is kept. A lone line gets position 4 when its own is missing.
         */
        private fun getVerseItem(item: VerseWithDetails): List<Verse> {
            var verses: List<Verse>
            if (item.secondText != null) {
                verses = listOf(
                    Verse(
                        -1, null, null,
                        item.firstPosition,
                        item.firstText
                    ), Verse(
                        -1, null, null,
                        item.secondPosition,
                        item.secondText
                    )
                )
                // keep the two lines in their original order by position
                if ((item.firstPosition ?: 4) > (item.secondPosition ?: 4))
                    verses = verses.reversed()
            } else {
                verses = listOf(
                    Verse(
                        -1, null, null,
                        item.firstPosition ?: 4,
                        item.firstText
                    ),
                )
            }

            return verses
        }
    }
}
