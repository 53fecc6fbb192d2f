/*
 * Lists categories in a RecyclerView, each wrapped with a bookmark flag and paired with a count.
 * setData replaces the whole list and redraws every row. Each row shows the category text passed
 * through DataUtils.decodeData, its count with a fixed suffix word, and a bookmark icon. Tapping a
 * row passes that row's Cat to the listener set with setItemClickListener.
 */
package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.databinding.AdapterCategoryItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CategoriesAdapter(context: Context) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list: List<BookmarkData<CatAndCount>> = emptyList()
    /**
     * Stays null until setItemClickListener is called, so taps before then do nothing.
     */
    private var callback: ItemClickListener<Cat>? = null
    private var lastPosition = -1

    /**
     * A null list is stored as empty, and notifyDataSetChanged rebinds all rows because no diff is
     * computed.
     */
    fun setData(list: List<BookmarkData<CatAndCount>>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<Cat>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CategoriesViewHolder {
        val binding = AdapterCategoryItemBinding.inflate(inflater, parent, false)
        return CategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CategoriesViewHolder, position: Int
    ) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class CategoriesViewHolder(private val binding: AdapterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookmarkData<CatAndCount>) {
            binding.apply {
                tvCategory.text = DataUtils.decodeData(item.data.cat.text)
                // A count of 12 gives "12", a space, then the fixed word.
                tvCount.text = "%d %s".format(item.data.count.counting, "مورد")
                // GONE rather than INVISIBLE, so a row that is not bookmarked leaves no gap where
                // the icon would be.
                ivBookmark.visibility = if (item.isBookmark) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    // The callback field is read when the click happens, so a listener set after
                    // binding still gets clicks.
                    callback?.onItemClick(item.data.cat)
                }
            }
        }
    }
}
