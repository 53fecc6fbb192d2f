/*
 * Shows notes in a two-level expandable list. Each NotePoetGroup becomes a header row with the
 * poet name, note count and a circle-cropped poet image, and each NotePoem in it becomes a child
 * row with the poem and note text. The ExpandableRecyclerViewAdapter base class turns flat
 * positions into a group and child index and calls the create and bind methods here. Taps on a
 * child row go to the listener stored by setItemClickListener. Header arrows play rotation
 * animations when a group expands or collapses.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.data.local.extra.models.NotePoetGroup
import air.com.arsnetworks.poems.databinding.AdapterNoteItemBinding
import air.com.arsnetworks.poems.databinding.AdapterNotePoetItemBinding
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

class NotesAdapter(
    context: Context,
    groups: List<NotePoetGroup>
) : ExpandableRecyclerViewAdapter<NotesAdapter.PoetViewHolder, NotesAdapter.NoteViewHolder>(groups) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Read only when a row is tapped, not when it is bound, so a listener set after rows are bound
     * still gets clicks; while it is null, taps do nothing.
     */
    private var callback: ItemClickListener<NotePoem>? = null

    fun setItemClickListener(callback: ItemClickListener<NotePoem>) {
        this.callback = callback
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): PoetViewHolder {
        val binding = AdapterNotePoetItemBinding.inflate(inflater, parent, false)
        return PoetViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): NoteViewHolder {
        val binding = AdapterNoteItemBinding.inflate(inflater, parent, false)
        return NoteViewHolder(binding)
    }

    override fun onBindChildViewHolder(
        holder: NoteViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // The cast holds because the constructor only accepts NotePoetGroup items; childIndex is
        // this note's index inside its own group, not its flat list position.
        val item = (group as NotePoetGroup).items[childIndex]
        holder?.bind(item!!)
    }

    override fun onBindGroupViewHolder(
        holder: PoetViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        holder?.bind(group as NotePoetGroup)
    }

    class PoetViewHolder(private val binding: AdapterNotePoetItemBinding) :
        GroupViewHolder(binding.root) {

        /**
         * The flag belongs to the holder, not the group, so once a reused holder has collapsed any
         * group it stays true for every group bound to it later.
         */
        private var collapsedBefore = false

        fun bind(item: NotePoetGroup): Unit = with(binding) {
            tvPoet.text = item.poet
            // The count is the size of the notes list; for example three notes give "3 " followed
            // by the R.string.item text.
            tvCount.text = String.format("%d %s", item.notes?.size,itemView.context.getString(R.string.item))
            // The image name comes from the first note in the group and is lowercased to find a
            // drawable; if notes or that name is null, Glide is not called and ivPoet keeps its
            // current image.
            item.notes?.get(0)?.poetImage?.let { imageName ->
                Glide.with(itemView.context)
                    .load(ViewUtils.getImageFromDrawable(itemView.context, imageName.lowercase()))
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }

        override fun expand() {
            super.expand()
            // The arrow animation is replaced with the downward rotation each time the group
            // opens.
            binding.ivArrow.animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_down)
        }

        override fun collapse() {
            super.collapse()
            // The first collapse is not animated
            if (collapsedBefore)
                binding.ivArrow.animation =
                    AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_up)

            collapsedBefore = true
        }
    }

    /**
     * Inner, unlike PoetViewHolder, so bind can reach the adapter's callback field.
     */
    inner class NoteViewHolder(private val binding: AdapterNoteItemBinding) :
        ChildViewHolder(binding.root) {
        fun bind(item: NotePoem) = with(binding) {
            tvPoem.text = item.poem
            tvNote.text = item.note

            // The click listener is set again on every bind, so a recycled row reports the note it
            // shows now.
            root.setOnClickListener {
                callback?.onItemClick(item)
            }
        }
    }
}
