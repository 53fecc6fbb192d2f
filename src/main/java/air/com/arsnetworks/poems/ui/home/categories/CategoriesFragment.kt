/*
 * Shows the list of Cat items for the category id passed in as a navigation argument. The view
 * model comes from an assisted factory given that id. onViewCreated sets up the RecyclerView
 * adapter, fills it from the view model's categories, and observes nextPage to pick where to
 * navigate after a click. Clicks go to the view model through onItemClick. The filter menu item
 * flips the view model's isFilter flag, and the same flag chooses the item's icon. The binding
 * exists only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.home.categories

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.databinding.FragmentCategoriesBinding
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.interfaces.CategoriesViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener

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
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.getAndUpdate

@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment(), ItemClickListener<Cat>{
    /**
     * Cleared in onDestroyView, so reading binding outside the view's lifetime throws.
     */
    private var _binding: FragmentCategoriesBinding?=null
    private val binding get() = _binding!!

    private val args:  CategoriesFragmentArgs by navArgs()
    /**
     * Created lazily on first access, which is when args.catId is read; the injected factory must
     * already be set by then.
     */
    private val viewModel : CategoriesViewModel by assistedViewModel {
        categoriesViewModelFactory.create(args.catId)
    }
    private lateinit var categoriesAdapter: CategoriesAdapter

    @Inject lateinit var categoriesViewModelFactory : CategoriesViewModelFactory



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before loadData, because the categories observer calls setData on the
        // adapter that initUI creates.
        initUI()
        loadData()
        manageNextPage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_categories, menu)
        val item = menu.findItem(R.id.action_filter)
        updateState(item)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_filter ->{
                // The progress bar stays visible until the categories observer next calls
                // stateLoading(false).
                stateLoading(true)
                // getAndUpdate negates the current flag in one step; the old value it returns is
                // not used.
                viewModel.isFilter().getAndUpdate { !it }
            }
            R.id.action_search_item->{
                // The current poet id is passed as a string under the key "poet_id".
                findNavController().navigate(R.id.action_categories_dest_to_search_dest, bundleOf("poet_id" to AppConfig.currentPoetId.toString()))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun manageNextPage() {
        // Each emission is a pair whose first value picks the target: true opens this same
        // destination again with the clicked item's id, false opens the poems destination with
        // that id.
        viewModel.nextPage().observe(viewLifecycleOwner) {
            if (it.first){
                findNavController().navigate(CategoriesFragmentDirections.actionCategoriesDestToSelf(it.second.id))
            }else{
                findNavController().navigate(CategoriesFragmentDirections
                    .actionCategoriesDestToPoemsDest(it.second.id))
            }
        }
    }

    private fun initUI(){
        categoriesAdapter = CategoriesAdapter(requireContext()).apply {
            setItemClickListener(this@CategoriesFragment)
        }
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategories.adapter = categoriesAdapter
    }

    private fun loadData(){
        stateLoading(true)
        // Loading is turned off before the new list is handed to the adapter, so each emission
        // also resets the visibility of the views.
        viewModel.categories.observe(viewLifecycleOwner){
            stateLoading(false)
            categoriesAdapter.setData(it)
        }
    }

    private fun stateLoading(loading:Boolean){
      val language =   Locale.getDefault().language

        // For example, with a "fa" default locale the list appears after loading, while with "en"
        // only the empty container is shown.
        if (loading){
            binding.prbLoading.visibility = View.VISIBLE
            binding.containerEmpty.visibility  = View.GONE
            binding.rvCategories.visibility = View.GONE
        }else{
            // The list is only shown for the Persian locale; other locales get the empty view
            if (language == "fa"){
                binding.prbLoading.visibility = View.GONE
                binding.rvCategories.visibility = View.VISIBLE
                binding.containerEmpty.visibility = View.GONE
            }else{
                binding.prbLoading.visibility = View.GONE
                binding.rvCategories.visibility = View.GONE
                binding.containerEmpty.visibility = View.VISIBLE
            }
        }

    }


    override fun onItemClick(data: Cat) {
        viewModel.manageNextPage(data)
    }

    private fun updateState(item: MenuItem) {
        // A false flag shows the outlined bookmark icon and true shows the filled one. Each call
        // to onCreateOptionsMenu adds another observer, bound to that call's menu item.
        viewModel.isFilter().asLiveData().observe(viewLifecycleOwner){
            if (!it){
                // requireContext inside the observer is safe while viewLifecycleOwner is active,
                // because observation stops when the view is destroyed.
                item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_border)
            }else{
                item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, while the fragment itself may be
        // kept on the back stack.
        _binding = null
    }
}
