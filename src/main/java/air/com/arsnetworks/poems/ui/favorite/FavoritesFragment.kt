/*
 * Lists favorite poems grouped by poet, narrowed to one poet when the poetId navigation argument
 * is present. The injected factory builds the view model from that argument. The view model's
 * favorites stream switches the screen between a progress bar, an empty placeholder and the list.
 * Each emission replaces the list's adapter, and tapping a poem navigates to the verse pager with
 * that poem's id. The view binding exists only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoetGroup
import air.com.arsnetworks.poems.databinding.FragmentFavoritesBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.interfaces.FavoritesViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FavoritesFragment : Hilt_FavoritesFragment(), ItemClickListener<FavoritePoem> {
    /**
     * Backing field for binding; it is non-null only while the fragment's view exists.
     */
    private var _binding: FragmentFavoritesBinding? = null

    @Inject
    lateinit var favoritesViewModelFactory: FavoritesViewModelFactory

    private val args: FavoritesFragmentArgs by navArgs()

    /**
     * Created lazily on first use, so args.poetId is read at that point, when loadData first
     * reaches favorites.
     */
    private val viewModel: FavoritesViewModel by assistedViewModel {
        favoritesViewModelFactory.create(args.poetId)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentFavoritesBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        // Needed so that onCreateOptionsMenu is called to inflate the main menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first, so the list already has its layout manager before any adapter is set.
        initUI()
        loadData()
        // A present poetId means a single-poet view, which hides the bottom navigation.
        args.poetId?.let {
            hideBottomNavigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initUI() {
        binding.rvFav.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun loadData() {
        stateLoading(true)
        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // no longer touched.
        viewModel.favorites.observe(viewLifecycleOwner) {
            stateLoading(false, it.isEmpty())
            // Every emission builds a new adapter from the new list, so groups start again in the
            // new adapter's initial state.
            binding.rvFav.adapter = initAdapter(it)
        }
    }

    /**
     * isEmpty is used only when loading is false; each branch leaves exactly one of the progress
     * bar, the empty container and the list visible.
     */
    private fun stateLoading(loading: Boolean, isEmpty: Boolean = false) {
        if (loading) {
            binding.rvFav.visibility = View.GONE
            binding.containerEmpty.visibility = View.GONE
            binding.prbLoading.visibility = View.VISIBLE
        } else {
            if (isEmpty) {
                binding.prbLoading.visibility = View.GONE
                binding.rvFav.visibility = View.GONE
                binding.containerEmpty.visibility = View.VISIBLE
            } else {
                binding.prbLoading.visibility = View.GONE
                binding.containerEmpty.visibility = View.GONE
                binding.rvFav.visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter(list: List<FavoritePoetGroup>) =
        FavoriteAdapter(requireContext(), list.toMutableList()).apply {
            setItemClickListener(this@FavoritesFragment)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(data: FavoritePoem) {
        // The poem's id is passed in the arguments bundle under the key poem_id.
        findNavController().navigate(
            R.id.action_favorite_dest_to_verse_pager_dest,
            bundleOf("poem_id" to data.id)
        )
    }
}
