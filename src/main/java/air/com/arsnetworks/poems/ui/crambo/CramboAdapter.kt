/*
 * Lists verse matches as cards, one per VerseWithDetails, showing the poet, the poem title, the
 * verse lines and the poet's picture. Each bind decodes the poet and title through DataUtils. It
 * then loads the poet image, found by drawable name, as a circular crop with a placeholder, and
 * passes one or two ordered lines to the verse view. Taps on the card header send the poem id to
 * the registered listener. setData swaps the whole list and redraws every row.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.databinding.AdapterCramboItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemSecondClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class CramboAdapter(context: Context) :
    RecyclerView.Adapter<CramboAdapter.VerseViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list = emptyList<VerseWithDetails>()
    private var callback: ItemSecondClickListener<Int?>? = null
    private var lastPosition = -1

    fun setData(list: List<VerseWithDetails>?) {
        // A null list becomes empty, so getItemCount returns 0.
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemSecondClickListener<Int?>) {
        this.callback = callback
    }

    inner class VerseViewHolder(private val binding: AdapterCramboItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerseWithDetails) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            binding.tvPoem.text = DataUtils.decodeData(item.title)
            binding.verse.setItems(getVerseItem(item))
            // The image name is lowercased with Locale.ROOT so the drawable lookup does not change
            // with the device locale. Under a Turkish locale, for example, "I" would otherwise
            // lowercase to a dotless i.
            Glide.with(itemView.context)
                .load(
                    ViewUtils.getImageFromDrawable(
                        itemView.context,
                        item.image.lowercase(Locale.ROOT)
                    )
                )
                .placeholder(R.drawable.group)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivPoet)

            // The listener type allows a null id. With no listener registered, header taps are
            // ignored.
            binding.cvHeader.setOnClickListener {
                callback?.onItemSecondClick(item.poemId)
            }
        }

        // Builds the shown lines in position order; a missing position falls back to 4
        private fun getVerseItem(item: VerseWithDetails): List<Verse> {
            if (item.secondText != null) {
                val verses =
                    listOf(
                        Verse(-1, null, null, item.firstPosition, item.firstText),
                        Verse(-1, null, null, item.secondPosition, item.secondText!!)
                    )
                // Here 4 is used only for ordering, and the Verse objects keep the raw, possibly
                // null, positions. For example, first null and second 2 gives 4 > 2, so the pair
                // is reversed. Equal positions keep the original order.
                if ((item.firstPosition ?: 4) >
                    (item.secondPosition ?: 4)
                )
                    return verses.reversed()
                return verses
            } else {
                // With only one line, a missing position becomes 4 on the Verse itself.
                return listOf(
                    Verse(
                        -1,
                        null,
                        null,
                        item.firstPosition ?: 4,
                        item.firstText
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = AdapterCramboItemBinding.inflate(inflater, parent, false)
        return VerseViewHolder(binding)
    }


    /**
     * Binds by index into the list that setData last set, matching getItemCount.
     */
    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) =
        holder.bind(list[position])

    override fun getItemCount(): Int = list.size
}
