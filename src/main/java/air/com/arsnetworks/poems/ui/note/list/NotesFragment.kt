/*
 * Lists notes grouped by poet, and shows only one poet's notes when the navigation argument poetId
 * is set. The view model comes from an injected assisted factory that receives poetId. When the
 * view is created, the fragment sets the layout manager, shows the loading state and observes the
 * notes LiveData. Each emission picks either the empty state or the list and installs a new
 * NotesAdapter. Tapping a note opens its details screen by id. The binding exists only from
 * onCreateView until onDestroyView.
 */
package air.com.arsnetworks.poems.ui.note.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.NotePoem
import air.com.arsnetworks.poems.data.local.extra.models.NotePoetGroup
import air.com.arsnetworks.poems.databinding.FragmentNotesBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.NotesViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NotesFragment : Hilt_NotesFragment(), ItemClickListener<NotePoem> {

    private var _binding: FragmentNotesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val args: NotesFragmentArgs by navArgs()

    @Inject
    lateinit var notesViewModelFactory: NotesViewModelFactory

    /**
     * Built with args.poetId, so the notes it supplies depend on that navigation argument.
     */
    private val viewModel: NotesViewModel by with(ViewUtils) {
        assistedViewModel { notesViewModelFactory.create(args.poetId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotesBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu is not invoked and menu_main is never shown.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
        // A non-null poetId means the screen was opened for one poet, so the bottom navigation is
        // hidden.
        if (args.poetId != null)
            hideBottomNavigation()
    }

    private fun initUI() {
        binding.rvNotes.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun loadData() {
        stateLoading(true)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission creates a new adapter, which drops any groups the user had expanded.
        viewModel.notes.observe(viewLifecycleOwner, Observer { notes ->
            stateLoading(false, notes.isEmpty())
            binding.rvNotes.adapter = initAdapter(notes)
        })
    }

    /**
     * Exactly one of the list, the empty container and the progress bar is made visible; isEmpty
     * only matters when isLoading is false.
     */
    private fun stateLoading(isLoading: Boolean, isEmpty: Boolean = false) {
        if (isLoading) {
            binding.rvNotes.visibility = View.GONE
            binding.containerEmpty.visibility = View.GONE
            binding.prbLoading.visibility = View.VISIBLE
        } else {
            if (isEmpty) {
                binding.prbLoading.visibility = View.GONE
                binding.rvNotes.visibility = View.GONE
                binding.containerEmpty.visibility = View.VISIBLE
            } else {
                binding.prbLoading.visibility = View.GONE
                binding.containerEmpty.visibility = View.GONE
                binding.rvNotes.visibility = View.VISIBLE
            }

        }
    }

    private fun initAdapter(list: List<NotePoetGroup>): NotesAdapter {
        // Passes a copy of the emitted list, so the adapter and the LiveData value do not share
        // one list object.
        val adapter = NotesAdapter(requireContext(), list.toMutableList())
        adapter.setItemClickListener(this@NotesFragment)
        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    /**
     * Only the note id is sent to the details destination.
     */
    override fun onItemClick(data: NotePoem) {
        findNavController().navigate(
            NotesFragmentDirections.actionNotesDestToNoteDetailsDest(data.id)
        )
    }
}
