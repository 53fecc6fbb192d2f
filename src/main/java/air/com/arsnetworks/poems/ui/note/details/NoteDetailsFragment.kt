/*
 * Shows one note for the poem id passed as a navigation argument and lets the user edit, save or
 * share its text. The view model is built from that id through the injected assisted factory, and
 * its note LiveData fills the views and caches the note in mNote. The menu handlers then read or
 * change that cached note. The binding exists only between onCreateView and onDestroyView, and the
 * bottom navigation stays hidden while the fragment is attached.
 */
package air.com.arsnetworks.poems.ui.note.details

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.databinding.FragmentNotesDetailsBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.NoteDetailsViewModelFactory
import air.com.arsnetworks.poems.utils.shareExternalText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NoteDetailsFragment : Hilt_NoteDetailsFragment() {

    // for binding
    private var _binding: FragmentNotesDetailsBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the note LiveData first emits; until then the menu actions do nothing.
     */
    private lateinit var mNote: Note

    @Inject
    lateinit var noteDetailsViewModelFactory: NoteDetailsViewModelFactory
    private val args: NoteDetailsFragmentArgs by navArgs()
    /**
     * Created lazily on first access in setData, after injection has set the factory. The factory
     * ignores key, modelClass and handle, so the unchecked cast holds only while
     * NoteDetailsViewModel is the class requested.
     */
    private val viewModel: NoteDetailsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = noteDetailsViewModelFactory.create(args.poemId) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotesDetailsBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called and the save and share actions never
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {
        // Bound to the view lifecycle so emissions stop once the binding is cleared. Every
        // emission calls setText again, replacing whatever unsaved text is in the edit box.
        viewModel.note.observe(viewLifecycleOwner) { note ->
            mNote = note
            binding.tvPoet.text = note.poet
            binding.tvPoem.text = note.poem
            binding.tvDate.text = note.date
            binding.edtNote.setText(note.note)
            // The image name is lowercased and resolved to a drawable, shown with a placeholder
            // and a circle crop. A null image leaves ivPoet as laid out.
            note.image?.let {
                Glide.with(requireContext()).load(
                    ViewUtils.getImageFromDrawable(
                        requireContext(),
                        it.lowercase()
                    )
                ).placeholder(R.drawable.group).apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_note_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!::mNote.isInitialized) return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_save -> {
                // The edited text goes into the cached note object itself, so that same object is
                // what the view model writes.
                mNote.note = binding.edtNote.text.toString()
                viewModel.save(mNote)
                // Pops immediately; the save is not cancelled when the pop clears the view model.
                findNavController().popBackStack()
            }
            R.id.action_share -> {
                // Takes the edit box text, so unsaved edits are shared too.
                val message = binding.edtNote.text.toString()
                val poem = mNote.poem
                val chooseMessage = getString(R.string.share_note)
                context?.let {
                    it.shareExternalText(message, poem, chooseMessage)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with showBottomNavigation in onDetach, so the bar is hidden only while this
        // fragment is attached.
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment instance may stay on the back stack.
        _binding = null
    }
}
