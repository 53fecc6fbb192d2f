/*
 * Settings screen for the daily notification, with a switch that turns it on or off and a poet
 * list whose taps go to the view model. The fragment is itself the adapter's click listener, and
 * the view model's LiveData feeds the adapter. The bottom navigation is hidden while the fragment
 * is attached, and Back navigates up and then calls MainActivity.showSettings.
 */
package air.com.arsnetworks.poems.ui.settings.daily

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.databinding.FragmentDailySettingsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DailySettingsFragment : Hilt_DailySettingsFragment(), ItemClickListener<BookmarkData<Poet>> {

    private var _binding: FragmentDailySettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var poetsAdapter: DailyPoetsAdapter

    private val viewModel: DailySettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. The cast requires the host activity to be MainActivity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
            (requireActivity() as MainActivity).showSettings()
        }
    }

    private fun initUI() {
        poetsAdapter = DailyPoetsAdapter(requireContext())
        poetsAdapter.setItemClickListener(this)
        binding.rvPoets.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = poetsAdapter
        }
        // The initial state is set before the listener is attached, so it does not call
        // changeDailyNotificationStatus.
        binding.swDailyNotification.isChecked = viewModel.isActiveDailyNotification()
        binding.swDailyNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeDailyNotificationStatus(isChecked)
        }
    }

    private fun loadData() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getPoets().observe(viewLifecycleOwner) {
            poetsAdapter.setData(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with onDetach, so the navigation stays hidden for the whole attachment.
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    /**
     * The adapter is not changed here, so the marker updates only when getPoets delivers a new
     * list.
     */
    override fun onItemClick(data: BookmarkData<Poet>) {
        viewModel.changeSelected(data)
    }
}
