/*
 * Hosts a swipeable pager of verse pages, one page per poem id in the view model's pager list, and
 * opens at the poem given in the navigation arguments. currentPoemId tracks the poem on screen: it
 * starts from the arguments or the saved state, and setCurrentPage moves it and the weak page
 * reference as pages report themselves. Menu actions act on that poem or page. The favorite and
 * viewed checkboxes in the menu read and write its status through the view model's LiveData.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.FragmentVersePagerBinding
import air.com.arsnetworks.poems.ui.home.verse.detail.VerseFragment
import air.com.arsnetworks.poems.utils.interfaces.VersePagerViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint(Fragment::class)
class VersePagerFragment : Hilt_VersePagerFragment() {
    private var _binding: FragmentVersePagerBinding? = null
    private val binding: FragmentVersePagerBinding
        get() = requireNotNull(_binding)

    private val args: VersePagerFragmentArgs by navArgs()

    private lateinit var pagerAdapter: VersePagerAdapter
    private var favBox: CheckBox? = null
    private var viewedBox: CheckBox? = null

    /**
     * Starts at -1 before any page has been reported; after that, setCurrentPage makes it hold the
     * id of the poem shown.
     */
    val selectedPage = MutableStateFlow<Int>(-1)
    private var currentPoemId: Int = -1

    /**
     * Weak so this fragment does not keep alive a page the adapter has dropped.
     */
    private var _currentPage: WeakReference<VerseFragment>? = null
    private val currentPage: VerseFragment?
        get() = _currentPage?.get()

    @Inject
    lateinit var verseViewModelFactory: VersePagerViewModelFactory

    private val viewModel: VersePagerViewModel by viewModels {
        object :
            AbstractSavedStateViewModelFactory(
                this,
                arguments
            ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Runs only when the view model is first built, on its first access in loadData,
                // so currentPoemId then starts at the poem from the arguments.
                currentPoemId = args.poemId
                return verseViewModelFactory.create(args.poemId) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment whose view model was kept gets no factory call: it takes back the
        // poem it showed from its saved state.
        savedInstanceState?.let { currentPoemId = it.getInt(KEY_CURRENT_POEM_ID, args.poemId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_POEM_ID, currentPoemId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVersePagerBinding.inflate(inflater, container, false)
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        loadData()
    }

    private fun initUI() {
        pagerAdapter = VersePagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
        )
        binding.viewPager.adapter = pagerAdapter
    }

    private fun loadData(){
        stateLoading(show = true)

        viewModel.pager.observe(viewLifecycleOwner) {
            stateLoading(show = false)
            pagerAdapter.setData(it, searchText = args.highlight)
            // indexOf gives the position of the poem last shown, so the pager reopens on it
            // without a scroll animation; for example, ids [5, 9, 12] with currentPoemId 9 select
            // page 1.
            binding.viewPager.setCurrentItem(it.indexOf(currentPoemId), false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_verse, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // currentPage is null until a page calls setCurrentPage, or after that page is
            // collected, so share, print and voice then do nothing; the note action needs only the
            // id.
            R.id.action_share -> currentPage?.shareVerse()
            R.id.action_print -> currentPage?.printVerse()
            R.id.action_note -> {
                findNavController().navigate(
                    VersePagerFragmentDirections.actionVersePagerDestToNoteDetailsDest(
                        currentPoemId
                    )
                )
            }
            R.id.action_voice -> currentPage?.showPoemVoice()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The action views are fetched again at each preparation, so the observers and listeners
        // below are bound to the current checkboxes.
        favBox = menu.findItem(R.id.action_favorite).actionView as CheckBox
        initFavorite()
        favBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeFavorite(currentPoemId, isChecked)
        }

        viewedBox = menu.findItem(R.id.action_viewed).actionView as CheckBox
        initView()
        viewedBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeView(currentPoemId, isChecked)
        }

    }

    private fun initFavorite() {
        viewModel.checkFavorite(currentPoemId)

        // Each preparation of the menu replaces the observer of the one before
        viewModel.favoriteStatus.removeObservers(viewLifecycleOwner)
        viewModel.favoriteStatus.observe(viewLifecycleOwner) { isFavorite ->
            favBox?.isChecked = isFavorite
        }
    }

    private fun initView() {
        viewModel.checkViewed(currentPoemId)

        viewModel.viewStatus.removeObservers(viewLifecycleOwner)
        viewModel.viewStatus.observe(viewLifecycleOwner) { isViewed ->
            viewedBox?.isChecked = isViewed
        }
    }

    /**
     * Exactly one of the progress bar and the pager is visible at a time.
     */
    private fun stateLoading(show: Boolean) {
        if (show) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
        }
    }

    fun setCurrentPage(page: VerseFragment, poemId: Int) {
        currentPoemId = poemId
        _currentPage = WeakReference(page)

        // Retries until compareAndSet succeeds, so the flow ends up holding poemId even if another
        // writer changes it between the read and the set.
        var value: Int
        do {
            value = selectedPage.value
        } while (!selectedPage.compareAndSet(value, poemId))

        // Requests fresh status for the new poem, so the observers in initFavorite and initView
        // update the checkboxes.
        viewModel.checkFavorite(currentPoemId)
        viewModel.checkViewed(currentPoemId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, so only code that runs while the view exists may use
        // it.
        _binding = null
    }

    fun onChangeSelectStatus(selectMode: Boolean) {
        // Swiping is turned off while select mode is on, so a swipe cannot move to another page.
        binding.viewPager.isUserInputEnabled = !selectMode
    }

    companion object {
        private const val KEY_CURRENT_POEM_ID = "current_poem_id"
    }
}
