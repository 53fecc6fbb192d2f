/*
 * Shows the poets in a RecyclerView and lets the user open a poet, reorder rows by dragging and
 * remove a row to hide that poet. List data flows from the view model's poets LiveData into the
 * adapter. The sort flag flows from the view model into the options menu, where it sets the sort
 * icon and switches dragging through the touch helper callback. Drag and remove events come back
 * through the ItemTouchHelperAdapter methods, which update the adapter first and then pass the
 * change to the view model. The binding exists only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.home.poets

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.databinding.FragmentPoetsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.dialog.custom.MessageDialog
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback
import air.com.arsnetworks.poems.utils.getDrawableCompat
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter
import air.com.arsnetworks.poems.utils.resIdByName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class PoetsFragment : Hilt_PoetsFragment(), ItemClickListener<PoetAndCats>, ItemTouchHelperAdapter {

    private var _binding: FragmentPoetsBinding? = null
    /**
     * Non-null access to the binding; reading it before onCreateView or after onDestroyView
     * throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<PoetsViewModel>()
    /**
     * Lazy, so the flow is wrapped into one LiveData instance; the menu code removes and re-adds
     * observers on this same instance.
     */
    private val isSort by lazy { viewModel.isSort.asLiveData() }
    private lateinit var poetsAdapter: PoetsAdapter
    /**
     * Set in initUI and later written by the sort observer through changeItemDragStatus.
     */
    private lateinit var touchHelper: ItemTouchHelperCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPoetsBinding.inflate(inflater, container, false)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val themeMenuItem = menu.findItem(R.id.action_theme)
        themeMenuItem.setIcon(
            if (viewModel.isDarkMode()) R.drawable.ic_dark_mode else R.drawable.ic_light_mode
        )

        // Sort icon follows the sort mode; dragging is enabled only while sorting is off
        val sortMenuItem = menu.findItem(R.id.action_sort)
        // Each preparation of the menu replaces the observer of the one before; it also keeps drag
        // mode in step with the sort flag, and runs first with the current value, so the icon and
        // drag state are right before any toggle.
        isSort.removeObservers(viewLifecycleOwner)
        isSort.observe(viewLifecycleOwner) { sort ->
            sortMenuItem.icon = requireContext().getDrawableCompat(
                if (sort) R.drawable.ic_sort_fill_m else R.drawable.ic_sort_m
            )
            changeItemDragStatus(!sort)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_theme -> {
                // The icon shows the mode being switched to: if dark mode is on, the light icon is
                // set and changeTheme(false) is requested.
                if (viewModel.isDarkMode()) {
                    item.setIcon(R.drawable.ic_light_mode)
                    (activity as MainActivity).changeTheme(false)
                } else {
                    item.setIcon(R.drawable.ic_dark_mode)
                    (activity as MainActivity).changeTheme(true)
                }
            }

            R.id.action_sort -> {
                // Only the flag is toggled here; the observer set in onPrepareOptionsMenu then
                // updates the icon and drag state.
                viewModel.isSort.update { !it }
            }
        }
        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        poetsAdapter = PoetsAdapter(requireContext())
        poetsAdapter.setItemClickListener(this)
        binding.rvPoets.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poetsAdapter
        }
        touchHelper = ItemTouchHelperCallback(requireContext(), this)
        // This fragment is passed to the callback as its ItemTouchHelperAdapter, so gestures on
        // rvPoets reach onMoveItem, onMovedItem and onRemoveItem.
        ItemTouchHelper(touchHelper).attachToRecyclerView(binding.rvPoets)
    }

    private fun loadData() {
        // The progress bar stays visible until the first list arrives; each later emission hides
        // it again and replaces the adapter data.
        stateLoading(true)
        viewModel.poets.observe(viewLifecycleOwner) { list ->
            stateLoading(false)
            poetsAdapter.setData(list)
        }
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvPoets.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvPoets.visibility = View.VISIBLE
        }
    }

    private fun changeItemDragStatus(active: Boolean) {
        touchHelper.activeDrag = active
    }

    override fun onItemClick(data: PoetAndCats) {
        // The id is stored globally before navigating and is also passed as a string argument
        // under "poet_id".
        AppConfig.currentPoetId = data.poet.id
        val bundle = bundleOf("poet_id" to data.poet.id.toString())
        findNavController().navigate(R.id.action_poets_dest_to_menu_poet_dest, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after the view is destroyed; binding must not
        // be used after this point.
        _binding = null
    }

    override fun onMoveItem(from: Int, to: Int) {
        // Only moves the row on screen during the drag; nothing is stored until onMovedItem.
        poetsAdapter.notifyItemMoved(from, to)
    }

    override fun onMovedItem(from: Int, to: Int) {
        // Both poets are looked up by adapter position, and their ids are handed to changeSort to
        // store the new order.
        val poetFrom = poetsAdapter.getItemAt(from).data.poet
        val poetTo = poetsAdapter.getItemAt(to).data.poet
        viewModel.changeSort(poetFrom.id, poetTo.id)
    }

    override fun onRemoveItem(from: Int) {
        val poet = poetsAdapter.getItemAt(from).data.poet
        // The row is removed from the adapter before the poet is hidden in storage, so the list
        // shrinks at once instead of waiting for the next emission.
        poetsAdapter.removeItemAt(from)
        poetsAdapter.notifyItemRemoved(from)
        viewModel.hidePoet(poet)
        // Looks up a drawable whose name is the poet's lowercased name, used as the dialog image;
        // Locale.US keeps the lowercasing independent of the device locale, so a Turkish locale,
        // for example, does not turn "I" into a dotless "ı".
        val imgId = requireContext().resIdByName(poet.poetName?.lowercase(Locale.US), "drawable")
        MessageDialog(
            requireContext(),
            getString(R.string.done_),
            getString(R.string.restore_poets_msg),
            imgId
        ).show()
    }

}
