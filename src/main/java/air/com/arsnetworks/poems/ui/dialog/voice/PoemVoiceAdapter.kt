/*
 * Feeds a RecyclerView with a list of people, showing each person's name, and reports the person
 * behind a tapped row to a click listener. setData replaces the whole list and redraws every row.
 * Each view holder remembers the person last bound to it, so its click handler, registered once
 * when the holder is created, reports the current item even after recycling.
 */
package air.com.arsnetworks.poems.ui.dialog.voice

import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.databinding.AdapterPoemVoiceItemBinding
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PoemVoiceAdapter(
    context: Context,
) : RecyclerView.Adapter<PoemVoiceAdapter.PersonViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var list = listOf<PoemVoiceResponse.Person>()

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows exist still
     * receives clicks.
     */
    private var callback: ItemClickListener<PoemVoiceResponse.Person>? = null

    fun setData(list: List<PoemVoiceResponse.Person>?) {
        // A null list is treated as empty, so getItemCount returns 0 instead of failing.
        this.list = list ?: emptyList()
        // Redraws all rows, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun setItemClickListener(callback: ItemClickListener<PoemVoiceResponse.Person>) {
        this.callback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PersonViewHolder {
        val itemBinding = AdapterPoemVoiceItemBinding.inflate(inflater, parent, false)
        return PersonViewHolder(itemBinding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class PersonViewHolder(private val binding: AdapterPoemVoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind before the row is shown. The click handler reads it, so it matches whatever
         * item the recycled row now displays.
         */
        private lateinit var person: PoemVoiceResponse.Person

        init {
            binding.root.setOnClickListener {
                callback?.onItemClick(person)
            }
        }

        fun bind(person: PoemVoiceResponse.Person) {
            this.person = person
            binding.tvName.text = person.name
        }
    }

}
