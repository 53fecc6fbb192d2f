/*
 * Shows the poems of the category given by the navigation argument catId, with a menu to toggle a
 * bookmark filter and to open search. When the view is created, the fragment builds the adapter,
 * shows a spinner and observes the view model's poems list. On the first list it asks for the
 * stored position, which later arrives and scrolls the list. Tapping a poem saves the tapped row
 * index for the category and then navigates to the verse pager with the poem's id.
 */
package air.com.arsnetworks.poems.ui.home.poems

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.databinding.FragmentPoemsBinding
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.PoemsViewModelFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.flow.update

@AndroidEntryPoint(Fragment::class)
class PoemsFragment : Hilt_PoemsFragment(), ItemClickListener<Pair<Int, Int>> {

    private val args: PoemsFragmentArgs by navArgs()

    @Inject
    lateinit var poemsViewModelFactory: PoemsViewModelFactory

    /**
     * The lazy delegate runs on the first access in onViewCreated, after injection. The factory
     * ignores the key and SavedStateHandle and builds the view model only from args.catId, using
     * an unchecked cast to T.
     */
    private val viewModel: PoemsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return poemsViewModelFactory.create(args.catId) as T
            }
        }
    }

    private var _binding: FragmentPoemsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and !! would throw.
     */
    private val binding get() = _binding!!

    private var poemsAdapter: PoemsAdapter? = null
    /**
     * Kept on the fragment instance, not the view, so the saved position is requested once per
     * instance, even if the view is recreated.
     */
    private var firstRun = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPoemsBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu is not called and the filter and search items
        // never appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poems, menu)

        val item = menu.findItem(R.id.action_filter)
        updateState(item)

        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                // The spinner stays until poems emits again, because only that observer calls
                // stateLoading(false).
                stateLoading(true)
                // Flips the filter flag, for example false to true. The icon observer in
                // updateState then swaps the drawable.
                viewModel.isFilter.update { !it }
            }

            R.id.action_search_item -> {
                // The poet id is passed as a String under the key poet_id.
                findNavController().navigate(
                    R.id.action_poems_dest_to_search_dest,
                    bundleOf("poet_id" to AppConfig.currentPoetId.toString())
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Must run before loadData, because the poems observer dereferences poemsAdapter with !!.
     */
    private fun initUI() {
        poemsAdapter = PoemsAdapter(requireContext())
        poemsAdapter!!.setItemClickListener(this)

        binding.rvPoems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPoems.adapter = poemsAdapter
    }

    /**
     * The spinner is shown before observing, so it covers the list until the first poems emission
     * arrives.
     */
    private fun loadData() {
        stateLoading(true)
        viewModel.poems.observe(viewLifecycleOwner) {
            stateLoading(false)
            poemsAdapter!!.setData(it)
            // Replays the list's layout animation for each new list, including lists that arrive
            // after a filter toggle.
            binding.rvPoems.scheduleLayoutAnimation()
            if (firstRun) moveToLatestPosition()
        }

        viewModel.lastPosition.observe(viewLifecycleOwner) {
            // Any exception from scrolling is caught and printed, so a bad position does not end
            // the fragment.
            try { binding.rvPoems.scrollToPosition(it) } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun stateLoading(value: Boolean) {
        if (value) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvPoems.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvPoems.visibility = View.VISIBLE
        }
    }

    private fun updateState(item: MenuItem) {
        viewModel.isFilter.asLiveData().observe(viewLifecycleOwner) {
            // A filled bookmark icon marks the filter as on, and a bordered icon marks it as off.
            if (it) item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
            else item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_border)
        }
    }

    // The stored position arrives through viewModel.lastPosition.
    private fun moveToLatestPosition() {
        viewModel.getLatestPosition()
        firstRun = false
    }

    /**
     * data.first is the poem id and data.second is the tapped row index. The index is stored
     * together with catId before navigation.
     */
    override fun onItemClick(data: Pair<Int, Int>) {
        viewModel.savePoemPosition(
            PoemPosition(
                args.catId,
                data.second
            )
        )
        findNavController().navigate(
            R.id.action_poems_dest_to_verse_pager_dest,
            bundleOf("poem_id" to data.first)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, so the fragment holds no reference to the destroyed view while
        // it stays on the back stack.
        _binding = null
    }

}
