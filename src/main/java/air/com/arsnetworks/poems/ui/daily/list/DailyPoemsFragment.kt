/*
 * Shows the daily poems as a list and opens a detail screen for a tapped entry. Once the view
 * exists, the adapter is set up with this fragment as its click listener, and then the view
 * model's LiveData is observed. Each emission hides the spinner and may open the first element
 * while the shared AppConfig.inShowingDaily flag is set. It then hands the reversed list to the
 * adapter. The view binding lives only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.daily.list

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails
import air.com.arsnetworks.poems.databinding.FragmentDailyPoemsBinding
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.DataUtils.decodeData
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class DailyPoemsFragment : Hilt_DailyPoemsFragment(), ItemClickListener<DailyPoem> {

    private var _binding: FragmentDailyPoemsBinding? = null
    /**
     * The binding is non-null only from onCreateView until onDestroyView, and reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: DailyPoemsViewModel by viewModels()
    private lateinit var poemsAdapter: DailyPoemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDailyPoemsBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu is not called, so the main menu would not be
        // inflated.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initUI() {
        // This must run before loadData, because the observer writes into poemsAdapter and reading
        // a lateinit property before it is assigned throws.
        poemsAdapter = DailyPoemAdapter(requireContext())
        poemsAdapter.setItemClickListener(this)
        binding.rvPoems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPoems.adapter = poemsAdapter
    }

    private fun loadData() {
        stateLoading(true)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches the nulled binding; the spinner stays up until the first emission.
        viewModel.dailyPoems.observe(viewLifecycleOwner) { data ->
            stateLoading(false)
            manageShowDetails(data)
            // The list shows the stored order (newest first) reversed, so data[0] in
            // manageShowDetails is the newest entry, not the first row on screen.
            poemsAdapter.setData(data.reversed())
        }
    }

    private fun stateLoading(loading: Boolean) {
        val lang = Locale.getDefault().language
        // While loading, only the spinner shows. Afterwards the list shows only when the device
        // language is fa; any other locale shows the empty container, whatever the data holds.
        when (loading) {
            true -> {
                binding.apply {
                    prbLoading.visibility = View.VISIBLE
                    rvPoems.visibility = View.GONE
                    containerEmpty.visibility = View.GONE
                }
            }

            else -> if (lang == "fa") {
                binding.apply {
                    prbLoading.visibility = View.GONE
                    rvPoems.visibility = View.VISIBLE
                    containerEmpty.visibility = View.GONE
                }
            } else {
                binding.apply {
                    prbLoading.visibility = View.GONE
                    rvPoems.visibility = View.GONE
                    containerEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onItemClick(data: DailyPoem) {
        // The text fields are decoded and the two verses are joined by a space, a line break and a
        // space, so verses A and B become A, space, newline, space, B. The image, poemId and date
        // pass through unchanged.
        val dailyPoemDetails = DailyPoemDetails(
            decodeData(data.poet),
            data.image, decodeData(data.cat),
            decodeData(data.poem),
            data.poemId,
            "${decodeData(data.firstVerse)} \n ${decodeData(data.secondVerse)}",
            data.date
        )
        // The generated action carries dailyPoemDetails as its navigation argument.
        val destination =
            DailyPoemsFragmentDirections.actionDailyPoemDestToDailyDetailsDest(dailyPoemDetails)
        findNavController().navigate(destination)
    }

    // Opens the newest entry once when the app was launched to show the daily poem
    private fun manageShowDetails(data: List<DailyPoem>) {
        if (data.isNotEmpty()) {
            // The flag is cleared after navigating, so later emissions, such as one after hidden
            // poets change, do not reopen the details. With an empty list the flag stays set until
            // a non-empty list arrives.
            if (AppConfig.inShowingDaily) {
                onItemClick(data[0])
                AppConfig.inShowingDaily = false
            }
        }
    }
}
