/*
 * Shows a screen with a horizontal bar of letters above a vertical list of verses, both fed by
 * LiveData from CramboViewModel. Tapping a letter switches the screen to its loading state and
 * asks the ViewModel to select that letter. The next verses emission ends the loading state and
 * refills the list. A non-null Int received through onItemSecondClick opens the verse pager with
 * it as poem_id. The view binding exists only between onCreateView and onDestroyView, and the
 * ViewModel is built from the poetId navigation argument.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentCramboBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.interfaces.CramboViewModelFactory
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.ItemSecondClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CramboFragment :
    Hilt_CramboFragment(),
    ItemClickListener<String>, ItemSecondClickListener<Int?> {

    private var _binding: FragmentCramboBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var alphabetAdapter: AlphabetAdapter
    private lateinit var cramboAdapter: CramboAdapter

    @Inject
    lateinit var cramboViewModelFactory: CramboViewModelFactory
    private val args: CramboFragmentArgs by navArgs()
    /**
     * Created lazily on first access through the assisted factory, which receives args.poetId, so
     * the navigation arguments must be readable by then.
     */
    private val viewModel: CramboViewModel by assistedViewModel { cramboViewModelFactory.create(args.poetId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCramboBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called and menu_main would not be shown.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        loadData()

        // A non-null poetId hides the bottom navigation while this screen is open.
        if (args.poetId != null) {
            hideBottomNavigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initUI() {
        /**
         * Letter list
         */
        alphabetAdapter = AlphabetAdapter(requireContext())
        // Letter taps come back to this fragment through onItemClick.
        alphabetAdapter.setItemClickListener(this)
        binding.rvAlphabet.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.HORIZONTAL
                )
            )
            adapter = alphabetAdapter
        }
        /**
         * Verses
         */
        cramboAdapter = CramboAdapter(requireContext())
        // The same fragment is the listener here; verse navigation arrives through
        // onItemSecondClick.
        cramboAdapter.setItemClickListener(this)
        binding.rvVerses.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cramboAdapter
        }
    }

    private fun loadData() {
        viewModel.letters.observe(viewLifecycleOwner) {
            alphabetAdapter.setData(it)
        }
        // Loading is shown before subscribing to verses. If the ViewModel already holds verses,
        // for example after the view is recreated, the observer receives them once the view
        // lifecycle starts and clears the loading state straight away.
        stateLoading(true)
        viewModel.verses.observe(viewLifecycleOwner) {
            stateLoading(false)
            cramboAdapter.setData(it)
        }
    }

    private fun stateLoading(loading: Boolean) {
        // Non-Persian locales only get the empty state
        if (Locale.getDefault().language != "fa") {
            binding.prbLoading.visibility = View.GONE
            binding.rvVerses.visibility = View.GONE
            binding.rvAlphabet.visibility = View.GONE
            binding.ivTop.visibility = View.GONE
            binding.containerEmpty.visibility = View.VISIBLE
        } else {
            if (loading) {
                binding.prbLoading.visibility = View.VISIBLE
                binding.rvVerses.visibility = View.GONE
                binding.containerEmpty.visibility = View.GONE
                // While a query runs, letter taps are disabled and the bar is dimmed to half
                // opacity, so no other letter can be picked mid-load.
                alphabetAdapter.disableItemsClick(true)
                binding.rvAlphabet.alpha = 0.5f
            } else {
                binding.prbLoading.visibility = View.GONE
                binding.rvVerses.visibility = View.VISIBLE
                binding.containerEmpty.visibility = View.GONE
                // Re-enables letter taps only after a verses emission, which is what calls
                // stateLoading(false).
                alphabetAdapter.disableItemsClick(false)
                binding.rvAlphabet.alpha = 1.0f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; the binding getter must
        // not be used after this.
        _binding = null
    }

    override fun onItemClick(data: String) {
        // The spinner is shown before the request is sent; the verses observer in loadData turns
        // it off when the new list arrives.
        stateLoading(true)
        viewModel.updateLetterStatus(data)
    }

    override fun onItemSecondClick(data: Int?) {
        // A null id is ignored and no navigation happens.
        data?.let {
            findNavController().navigate(
                R.id.action_crambo_dest_to_verse_pager_dest,
                bundleOf("poem_id" to it)
            )
        }
    }
}
