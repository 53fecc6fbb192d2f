/*
 * Shows the user's hidden poets in a vertical list and un-hides a poet when the item touch helper
 * reports that item removed. The view model's LiveData feeds the adapter, and each removal drops
 * the row at once before asking the view model to restore that poet. While attached, the fragment
 * hides the bottom navigation, and its back handler pops the back stack and then returns to the
 * settings screen.
 */
package air.com.arsnetworks.poems.ui.settings.hidden

import air.com.arsnetworks.poems.databinding.FragmentHiddenPoetsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ItemTouchHelperCallback
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HiddenPoetsFragment : Hilt_HiddenPoetsFragment(), ItemTouchHelperAdapter {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * makes checkNotNull throw IllegalStateException.
     */
    private var _binding: FragmentHiddenPoetsBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val viewModel: HiddenPoetsViewModel by viewModels()
    private lateinit var poetsAdapter: HiddenPoetsAdapter
    private lateinit var touchHelper: ItemTouchHelperCallback


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentHiddenPoetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
        // The callback is tied to this fragment's view lifecycle, so it is only active while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            (requireActivity() as MainActivity).showSettings()
        }
    }

    private fun initUI() {
        poetsAdapter = HiddenPoetsAdapter(requireContext())
        binding.rvPoets.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poetsAdapter
        }
        // This fragment is passed as the ItemTouchHelperAdapter, so the callback's remove and move
        // events come back to onRemoveItem, onMoveItem and onMovedItem here.
        touchHelper = ItemTouchHelperCallback(requireContext(), this)
        ItemTouchHelper(touchHelper).attachToRecyclerView(binding.rvPoets)
        // Must run after touchHelper is assigned, because changeItemDragStatus writes to that
        // lateinit field and would throw if it were unset.
        changeItemDragStatus(false)
    }

    private fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and binding
        // is null.
        viewModel.poets.observe(viewLifecycleOwner) {
            poetsAdapter.setData(it)
        }
    }

    override fun onRemoveItem(from: Int) {
        // The poet is read before removeItemAt, because after removal the same position points at
        // a different row or past the end.
        val poet = poetsAdapter.getItemAt(from)
        poetsAdapter.removeItemAt(from)
        poetsAdapter.notifyItemRemoved(from)
        // The row is already gone from the adapter, so the list updates before the database write
        // finishes.
        viewModel.restorePoet(poet)
    }

    private fun changeItemDragStatus(newStatus: Boolean) {
        touchHelper.activeDrag = newStatus
        touchHelper.hideBackground = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with onDetach, so the bottom navigation stays hidden for as long as this fragment
        // is attached.
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it sits on
        // the back stack.
        _binding = null
    }

    /**
     * Left empty because changeItemDragStatus(false) turns dragging off.
     */
    override fun onMovedItem(from: Int, to: Int) {
    }

    override fun onMoveItem(from: Int, to: Int) {
    }
}
