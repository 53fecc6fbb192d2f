/*
 * Runs the search screen: a text field, tabs choosing verse search (first tab) or poem search, and
 * a radio group choosing how the query must match. search() sends the query to the view model and
 * shows the loading state. Results arrive through the observed searchResult LiveData, which ends
 * loading and fills the adapter. Tapping a result opens the verse pager with the poem id and the
 * query.
 */
package air.com.arsnetworks.poems.ui.home.search

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentSearchBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.enums.SearchType
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment(), ItemClickListener<Int> {

    private val args: SearchFragmentArgs by navArgs()
    private val viewModel: SearchViewModel by viewModels()

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Set by stateLoading. While it is true, search() returns at once, so Enter, the search button
     * and tab changes cannot start overlapping searches.
     */
    private var inSearching = false
    /**
     * Preselects the tab when the view is built and is updated on tab changes. search() reads the
     * tab from the TabLayout instead.
     */
    private var typeState = 0
    private var searchType: SearchType = SearchType.PART
    private var searchText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    private fun initUI() {
        searchAdapter = SearchAdapter(requireContext()).apply {
            setItemClickListener(this@SearchFragment)
        }

        binding.rvSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }

        // Returns true for every editor action, so every action is consumed, but only the search
        // action runs a search.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search()
            return@OnEditorActionListener true
        })

        binding.edtSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        binding.tvSearch.setOnClickListener { search() }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }

        binding.tblSearch.getTabAt(typeState)?.select()

        binding.tblSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    typeState = tab.position
                    // With an empty field, switching tabs just clears the list instead of
                    // querying.
                    if (binding.edtSearch.text.toString().isEmpty())
                        searchAdapter.setData(emptyList())
                    else search()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Only stores the mode, which takes effect on the next search rather than rerunning the
        // current one. Any other id falls back to PART, the starting mode.
        binding.rgSearchType.setOnCheckedChangeListener { _, i ->
            searchType = when (i) {
                R.id.rb_all -> {
                    SearchType.ALL
                }
                R.id.rb_start -> {
                    SearchType.START
                }
                else -> SearchType.PART
            }
        }
    }

    private fun loadData() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed. Each result
        // ends loading and is shown with the current searchText as the highlight.
        viewModel.searchResult.observe(viewLifecycleOwner) {
            stateLoading(false)
            searchAdapter.setData(it, searchText)
        }
    }

    private fun search() {
        if (binding.edtSearch.text.isNullOrEmpty() || inSearching) return
        stateLoading(true)
        searchText = binding.edtSearch.text.toString()
        // Tab 0 searches verses and any other tab searches poems. poetId from the navigation
        // arguments is converted to Int, or passed as null when absent.
        when (binding.tblSearch.selectedTabPosition) {
            0 -> viewModel.searchVerses(searchText, args.poetId?.toInt(), searchType)
            else -> viewModel.searchPoems(searchText, args.poetId?.toInt(), searchType)
        }
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            inSearching = true
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        } else {
            inSearching = false
            binding.prbLoading.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the toolbar and bottom navigation while this screen is attached; onDetach shows
        // them again.
        hideToolbar()
        hideBottomNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        showToolbar()
        showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(data: Int) {
        // Passes the clicked poem id and the last submitted query, under the highlight key.
        findNavController().navigate(R.id.action_search_dest_to_verse_pager_dest, bundleOf("poem_id" to data, "highlight" to searchText))
    }
}
