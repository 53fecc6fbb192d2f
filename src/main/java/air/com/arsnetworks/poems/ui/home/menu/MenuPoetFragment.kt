/*
 * Drives a poet's menu screen: it resolves a poet id from navigation arguments, builds
 * MenuPoetViewModel for it, and renders the poet's name and image when the view model's LiveData
 * emits. A progress bar covers the content until that first emission. Most card clicks and the
 * search menu item read the stored poet to pass its id to other destinations. The theme menu item
 * asks MainActivity to switch theme, based on the repository's current dark-mode flag. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.home.menu

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.FragmentPoetMenuBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.interfaces.MenuPoetViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MenuPoetFragment : Hilt_MenuPoetFragment() {

    private val args: MenuPoetFragmentArgs by navArgs()
    /**
     * Holds the binding only while the view exists; the binding getter throws via !! if it is read
     * outside that window.
     */
    private var _binding: FragmentPoetMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by the poet observer in loadData; the navigation handlers read it, so they depend on a
     * poet having been delivered first.
     */
    private lateinit var poet: Poet

    @Inject
    lateinit var menuPoetViewModelFactory: MenuPoetViewModelFactory
    /**
     * Keeps -1 until the assistedViewModel lambda runs and stores the resolved id; both omen
     * checks compare it with 2.
     */
    var poetId = -1
    /**
     * Read once when the fragment is constructed; compared with "fa" to decide whether the omen
     * image is shown.
     */
    private val currentLan = Locale.getDefault().language

    // The poet id comes from the navigation args, falling back to the build's default poet
    private val viewModel: MenuPoetViewModel by assistedViewModel {
        // Example: a poetId argument of "7" gives 7, and a null argument gives
        // BuildConfig.POET_ID; the result is also written to the field for the UI checks.
        poetId = args.poetId?.toInt() ?: BuildConfig.POET_ID
        menuPoetViewModelFactory.create(poetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPoetMenuBinding.inflate(inflater, container, false)
        // Opts this fragment in to the onCreateOptionsMenu and onOptionsItemSelected callbacks.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI only wires listeners and touches no view model; loadData then reads viewModel,
        // which is where poetId gets assigned.
        initUI()
        loadData()
        (requireActivity() as MainActivity).selectHomeTab()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poet_menu, menu)
        // With dark mode on, the item shows the light-mode icon; otherwise it shows the dark-mode
        // icon.
        menu.findItem(R.id.action_theme).apply {
            setIcon(
                if (viewModel.isDarkMode()) R.drawable.ic_light_mode else R.drawable.ic_dark_mode
            )
            isVisible = true
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_theme -> {
                // Passes the opposite of the current mode to changeTheme: dark on gives false,
                // dark off gives true.
                if (viewModel.isDarkMode()) {
                    item.setIcon(R.drawable.ic_light_mode)
                    (activity as MainActivity).changeTheme(false)
                } else {
                    item.setIcon(R.drawable.ic_dark_mode)
                    (activity as MainActivity).changeTheme(true)
                }
            }
            R.id.action_search_item -> {
                // Same destination and "poet_id" string argument as the search card in initUI.
                findNavController().navigate(
                    R.id.action_menu_poet_dest_to_search_dest,
                    bundleOf("poet_id" to poet.id.toString())
                )
            }
        }
        // The default Fragment implementation returns false, so handled items are not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        binding.mcCategories.setOnClickListener {
            val action =
                MenuPoetFragmentDirections.actionMenuPoetDestToCategoriesDest(poet.catId!!)
            findNavController().navigate(action)
        }
        binding.mcSearch.setOnClickListener {
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_search_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }
        binding.mcBio.setOnClickListener {
            val action =
                MenuPoetFragmentDirections.actionMenuPoetDestToBioDest(poet.id)
            findNavController().navigate(action)
        }
        binding.mcFavorite.setOnClickListener {
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_favorite_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }
        binding.mcCrambo.setOnClickListener {
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_crambo_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }
        binding.mcNotes.setOnClickListener {
            findNavController().navigate(
                R.id.action_menu_poet_dest_to_notes_dest,
                bundleOf("poet_id" to poet.id.toString())
            )
        }
        // The omen destination gets no poet argument, unlike the other cards.
        binding.ivOmen.setOnClickListener {
            findNavController().navigate(R.id.action_menu_poet_dest_to_take_omen)
        }
        // Shows the omen image only for poetId 2 with device language "fa"; poetId may still be -1
        // here, so stateLoading repeats this check once data arrives.
        if (poetId == 2) {
            if (currentLan == "fa") {
                binding.ivOmen.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData() {
        println("loadData::: > $poetId")
        // Hides the content container until the first poet value is observed.
        stateLoading(true)
        val language = Locale.getDefault().language
        // Bound to the view lifecycle; every emission re-renders the header and replaces the
        // stored poet.
        viewModel.poet.observe(viewLifecycleOwner) {
            stateLoading(false)
            // A null emission throws here through !!.
            poet = it!!
            // For "fa" the name field goes through DataUtils.decodeData; other languages show
            // poetName as it is.
            val name = if (language == "fa") DataUtils.decodeData(it.name) else it.poetName
            // Clears both the destination label and the activity title, leaving tvPoet as the only
            // place the name appears.
            findNavController().currentDestination?.label = ""
            (requireActivity() as MainActivity).changeTitle("")

            binding.tvPoet.text = name

            // Skipped when poetName is null; otherwise the lowercased name is passed to
            // ViewUtils.getImageFromDrawable, with a placeholder while loading and a circle crop.
            it.poetName?.let { pn ->
                Glide.with(requireContext())
                    .load(
                        ViewUtils.getImageFromDrawable(
                            requireContext(),
                            pn.lowercase()
                        )
                    )
                    .placeholder(R.drawable.group)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.ivPoet)
            }
        }
    }

    private fun stateLoading(isLoading: Boolean) {
        // Progress bar and container are set as opposites; only the loaded branch can reveal the
        // omen image, and nothing here hides it again.
        if (isLoading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            if (poetId == 2) {
                if (currentLan == "fa") {
                    binding.ivOmen.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }
}
