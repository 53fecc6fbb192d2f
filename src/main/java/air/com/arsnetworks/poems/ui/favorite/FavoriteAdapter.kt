/*
 * Shows favorite poems grouped by poet in an expandable list. Each FavoritePoetGroup becomes a
 * group row, and each FavoritePoem in its items becomes a child row. The library base class calls
 * the create and bind overrides and passes in the group for each position; child rows find their
 * poem by childIndex in that group. Taps on child rows go to the listener passed to
 * setItemClickListener, which is read only when the click fires, so it can be set after rows are
 * bound. Group rows animate their arrow when they expand and collapse.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoetGroup
import air.com.arsnetworks.poems.databinding.AdapterFavPoemItemBinding
import air.com.arsnetworks.poems.databinding.AdapterFavPoetItemBinding
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FavoriteAdapter(
    context: Context,
    groups: List<FavoritePoetGroup>
) : ExpandableRecyclerViewAdapter<FavoriteAdapter.PoetViewHolder, FavoriteAdapter.PoemViewHolder>(groups) {
    /**
     * One inflater, built from the constructor context, serves both row types.
     */
    private val inflater = LayoutInflater.from(context)
    /**
     * Stays null until setItemClickListener runs; because of the safe call, taps before that do
     * nothing.
     */
    private var callback: ItemClickListener<FavoritePoem>? = null

    fun setItemClickListener(callback: ItemClickListener<FavoritePoem>) {
        this.callback = callback
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoetViewHolder {
        val binding = AdapterFavPoetItemBinding.inflate(inflater, parent, false)
        return PoetViewHolder(binding)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoemViewHolder {
        val binding = AdapterFavPoemItemBinding.inflate(inflater, parent, false)
        return PoemViewHolder(binding)
    }

    override fun onBindGroupViewHolder(
        holder: PoetViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // The base class passes holder and group as nullable; a null holder skips binding, and the
        // cast assumes a FavoritePoetGroup.
        holder?.bind(group as FavoritePoetGroup)
    }

    override fun onBindChildViewHolder(
        holder: PoemViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // The cast assumes every group handed to this adapter is a FavoritePoetGroup; a different
        // type throws ClassCastException here.
        val item = (group as FavoritePoetGroup).items[childIndex]
        holder?.bind(item)
    }

    /**
     * Declared inner so its click handler can reach the adapter's callback field.
     */
    inner class PoemViewHolder(
        private val binding: AdapterFavPoemItemBinding
    ) : ChildViewHolder(binding.root) {

        fun bind(item: FavoritePoem) {
            binding.tvPoem.text = DataUtils.decodeData(item.poem)
            // Only the text before the first newline of the verse is shown, so "a\nb" gives "a"; a
            // null verse passes null to decodeData.
            binding.tvFirstVerse.text = DataUtils.decodeData(item.verse?.split("\n")?.get(0))
            // The click handler captures the item bound here, so rebinding the holder makes it use
            // the new row's poem.
            binding.root.setOnClickListener {
                callback?.onItemClick(item)
            }
        }
    }

    class PoetViewHolder(
        private val binding: AdapterFavPoetItemBinding
    ) : GroupViewHolder(binding.root) {
        /**
         * Becomes true after the first collapse call and is never reset, so the flag belongs to
         * each holder instance, recycled or not.
         */
        private var collapsedBefore = false

        override fun expand() {
            super.expand()
            binding.ivArrow.animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_down)
        }

        override fun collapse() {
            super.collapse()
            // Skip the arrow animation on the first collapse
            if (collapsedBefore)
                binding.ivArrow.animation =
                    AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_up)
            collapsedBefore = true
        }

        fun bind(item: FavoritePoetGroup) {
            binding.tvPoet.text = DataUtils.decodeData(item.poet)
            // Shows the number of favorites for this poet followed by the item string; with three
            // favorites it shows "3 " and then that text.
            binding.tvCount.text = String.format(
                "%d %s",
                item.favPoem?.size,
                itemView.context.getString(R.string.item)
            )
            // The group image comes from the first poem's poetImage and is lowercased before the
            // drawable lookup; with no image, Glide is not called.
            item.favPoem?.get(0)?.poetImage?.let {
                Glide
                    .with(itemView.context)
                    .load(ViewUtils.getImageFromDrawable(itemView.context, it.lowercase()))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }
}
