/*
 * Presents a bottom sheet listing people supplied by a Builder. When a person is tapped, it passes
 * that person to a listener and closes the sheet. The Builder hands its list to the private
 * constructor and stores the listener in the companion object. The sheet inflates its binding in
 * onCreateView, creates the adapter and loads the list in onViewCreated, and releases the binding
 * in onDestroyView.
 */
package air.com.arsnetworks.poems.ui.dialog.voice

import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.databinding.DialogPoemVoiceListBinding
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PoemVoiceListDialog private constructor(
    private val builder: Builder,
) : BottomSheetDialogFragment(), ItemClickListener<PoemVoiceResponse.Person> {
    private var _binding: DialogPoemVoiceListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var poemVoiceAdapter: PoemVoiceAdapter

    /**
     * The fragment manager's constructor, for a sheet it restores after rotation or process death:
     * the list and listener the sheet was built with are gone, so it shows no one and closes.
     */
    constructor() : this(Builder().setPersonList(emptyList()))

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and replaced by each build
         * call.
         */
        var callback: ItemClickListener<PoemVoiceResponse.Person>? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPoemVoiceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) dismiss()
        initUI()
        // initUI must run first, because loadData uses the adapter it creates.
        loadData()
    }

    private fun initUI() {
        poemVoiceAdapter = PoemVoiceAdapter(requireContext())
        poemVoiceAdapter.setItemClickListener(this)

        binding.rvPersonList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPersonList.adapter = poemVoiceAdapter

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun loadData() {
        // Reads the Builder's lateinit list, so setPersonList must have been called before the
        // view is created, or this throws.
        poemVoiceAdapter.setData(builder.personList)
    }

    /**
     * The adapter reports taps here. The sheet forwards them to the shared listener and then
     * closes.
     */
    override fun onItemClick(data: PoemVoiceResponse.Person) {
        callback?.onItemClick(data)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views can be freed while the fragment itself may still exist.
        _binding = null
    }


    class Builder {
        lateinit var personList: List<PoemVoiceResponse.Person>

        fun setPersonList(personList: List<PoemVoiceResponse.Person>) = apply {
            this.personList = personList
        }

        /**
         * Call setPersonList before build. The list is only read later, when the sheet's view is
         * created.
         */
        fun build(callback: ItemClickListener<PoemVoiceResponse.Person>): PoemVoiceListDialog {
            val fragment = PoemVoiceListDialog(this)
            PoemVoiceListDialog.callback = callback
            return fragment
        }
    }
}
