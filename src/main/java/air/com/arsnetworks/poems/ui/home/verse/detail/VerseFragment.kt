/*
 * Shows one poem's verses in a list hosted by a VersePagerFragment, with verse and header
 * bookmarks, multi-select copying, voice playback, sharing and printing. onViewCreated reads the
 * poem id and search text from the arguments before initUI and loadData run, because the view
 * model factory reads the poem id field. loadData observes the view model's verse stream, fills the
 * adapter and scrolls to the first match. Adapter clicks come back through the listener interfaces
 * and go to the view model. The parent pager is cast and called directly, so this fragment only
 * works as its child.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.databinding.FragmentVerseBinding
import air.com.arsnetworks.poems.ui.base.BaseFragment
import air.com.arsnetworks.poems.ui.dialog.voice.PoemVoiceListDialog
import air.com.arsnetworks.poems.ui.home.verse.pager.VersePagerFragment
import air.com.arsnetworks.poems.utils.ViewUtils.assistedViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.copyToClipboard
import air.com.arsnetworks.poems.utils.getColorCompat
import air.com.arsnetworks.poems.utils.toast
import air.com.arsnetworks.poems.utils.customui.CustomMediaPlayer
import air.com.arsnetworks.poems.utils.interfaces.ItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SecondItemClickListener
import air.com.arsnetworks.poems.utils.interfaces.SelectedStatusListener
import air.com.arsnetworks.poems.utils.interfaces.VerseViewModelFactory

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class VerseFragment : Hilt_VerseFragment(),
    SelectedStatusListener,
    ItemClickListener<BookmarkData<VerseModel>>,
    SecondItemClickListener<BookmarkData<Int>> {
    @Inject
    lateinit var verseViewModelFactory: VerseViewModelFactory

    /**
     * The factory lambda reads the current poemId field, so a model created before onViewCreated
     * assigns it would get -1.
     */
    private val viewModel: VerseViewModel by assistedViewModel { verseViewModelFactory.create(poemId) }
    private var _binding: FragmentVerseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var mPlayer: CustomMediaPlayer
    private lateinit var verseAdapter: VerseAdapter
    private var searchText = ""
    private var poemId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentVerseBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; newInstance always puts both keys.
        poemId = requireArguments().getInt(KEY_POEM_ID)
        searchText = requireArguments().getString(KEY_HIGHLIGHT, "")
        initUI()
        loadData()
        // Back leaves selection mode first, otherwise navigates up
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so it stops handling Back once
            // the fragment is destroyed.
            if (verseAdapter.isSelectedMode()) {
                verseAdapter.setSelectMode(false)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun initUI() {
        mPlayer = binding.mdPoemVoice
        verseAdapter = VerseAdapter(requireContext())
        verseAdapter.setBookmarkChangeListener(this)
        verseAdapter.setHeaderBookmarkChangeListener(this)
        verseAdapter.setSelectStatusListener(this)

        binding.rvVerse.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = verseAdapter
        }

        // The play button hides itself while the player is shown; onMinimize below makes it
        // visible again.
        binding.fabPlay.setOnClickListener {
            it.visibility = View.GONE
            mPlayer.setVisibilityByAnim(View.VISIBLE)
        }

        mPlayer.addCallback(object : CustomMediaPlayer.CallBack {
            override fun onMinimize(isMinimize: Boolean) {
                if (isMinimize) binding.fabPlay.visibility = View.VISIBLE
            }

            override fun showPlayList(show: Boolean) {
                // This only starts the fetch; the list arrives through the voiceData observer in
                // loadData, which opens the picker dialog.
                if (show) viewModel.getPoemVoiceList()
            }
        })
        binding.fabCopy.setOnClickListener {
            // isViewed marks the selected verses here. Each verse's items are decoded and joined
            // by newlines, then the verses are joined the same way, so selected verses with items
            // [a, b] and [c] give "a\nb\nc".
            val listData =
                verseAdapter.getList()
                    .filter { it.isViewed }
                    .map { bookmarkData ->
                        val items = bookmarkData.data.items
                        TextUtils.join(
                            "\n",
                            items.map { DataUtils.decodeData(it.text) },
                        )
                    }
            // With nothing selected, the tap does nothing and selection mode stays on.
            if (listData.isNotEmpty()) {
                val copyText = TextUtils.join("\n", listData)
                requireContext().copyToClipboard("", copyText)
                verseAdapter.setSelectMode(false)
                it.visibility = View.GONE
                requireContext().toast(getString(R.string.copy_done_message), Toast.LENGTH_SHORT)
            }
        }
        // Throws ClassCastException if the parent is not a VersePagerFragment.
        val pagerFragment = (parentFragment as VersePagerFragment)
        // Hide and stop the player when another page is selected
        pagerFragment.selectedPage.asLiveData().observe(viewLifecycleOwner) {
            if (it != poemId) {
                binding.fabPlay.visibility = View.GONE
                mPlayer.visibility = View.GONE
                mPlayer.dismiss()
            }
        }
    }

    private fun loadData() {
        stateLoading(true)
        // Runs on every emission, not just the first. The pair holds the header data first and the
        // verse list second.
        viewModel.verses.observe(viewLifecycleOwner) { pairData ->
            stateLoading(false)
            val headerData = pairData.first
            // The header counts as bookmarked when at least one verse is bookmarked.
            val isActiveBookmark = pairData.second.any { it.isBookmark }
            verseAdapter.setData(
                BookmarkData(headerData, isActiveBookmark),
                pairData.second,
                viewModel.isActiveShowBookmark(),
                searchText, viewModel.isDarkMode(),
            )
            binding.rvVerse.scheduleLayoutAnimation()
            // Uses the fragment's searchText field, which is fixed when the view is created.
            moveToHighlight(pairData.second, searchText)
        }
        viewModel.voiceData.observe(viewLifecycleOwner) { showPoemVoiceListDialog(it) }
    }

    private fun moveToHighlight(
        list: List<BookmarkData<VerseModel>>,
        searchText: String,
    ) {
        // Returns early so an empty search never matches every verse.
        if (searchText.isEmpty()) return
        val position =
            list
                .indexOfFirst {
                    it.data.items.any {
                        // The search text is encoded before comparing, since the stored text is
                        // decoded elsewhere before display. A null text gives null here, and ==
                        // true turns that into no match.
                        it.text?.contains(DataUtils.encodeData(searchText)) == true
                    }
                }
        // With no match (-1), the list keeps its current scroll position. The header row sits
        // before the verses, so verse i is at adapter position i + 1.
        if (position != -1) binding.rvVerse.scrollToPosition(position + 1)
    }

    private fun stateLoading(loading: Boolean) {
        if (loading) {
            binding.prbLoading.visibility = View.VISIBLE
            binding.rvVerse.visibility = View.GONE
        } else {
            binding.prbLoading.visibility = View.GONE
            binding.rvVerse.visibility = View.VISIBLE
        }
    }

    private fun showPoemVoiceListDialog(personList: List<PoemVoiceResponse.Person>) {
        // Choosing a person loads the whole fetched list into the player and starts at that
        // person's index. Any exception becomes a short error toast instead of a crash.
        val dialog = PoemVoiceListDialog.Builder().setPersonList(personList)
        dialog.build(object : ItemClickListener<PoemVoiceResponse.Person> {
            override fun onItemClick(data: PoemVoiceResponse.Person) {
                try {
                    mPlayer.setVisibilityByAnim(View.VISIBLE)
                    mPlayer.addMusicList(personList)
                    mPlayer.playSong(personList.indexOf(data))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        getString(R.string.error_in_play_voice),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }).show(childFragmentManager, "PoemVoiceDialog")
    }

    fun shareVerse() {
        // Loading titles and building the text run on the IO dispatcher. Only starting the chooser
        // goes back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val detailTitles = viewModel.getPoemDetailTitles()
            // Null parts are dropped. The rest are decoded and joined with the separator plus a
            // space, so a poet and a poem with null categories give two names.
            val rows = mutableListOf(detailTitles.poet, detailTitles.parentCategory, detailTitles.category, detailTitles.poem)
            val title =
                TextUtils.join(
                    "،" + " ",
                    rows.filterNotNull().map { DataUtils.decodeData(it) },
                )
            // Unlike the copy button, sharing takes every verse in the adapter, not only the
            // selected ones.
            val description = verseAdapter
                .getList()
                .map { bookmarkData ->
                    TextUtils.join(
                        "\n",
                        bookmarkData.data.items.map { DataUtils.decodeData(it.text) },
                    )
                }
            val dataBuilder =
                StringBuilder()
                    .append(title)
                    .append("\n\n")
                    .append(TextUtils.join("\n", description))
                    .append("\n\n")
                    .append(getString(R.string.created_by_msg))
                    .append(" " + getString(R.string.app_name))
                    .append("\nPlayStore: ")
                    .append(getString(R.string.play_store))
                    .append("\nAppStore: ")
                    .append(getString(R.string.Appstore))

            withContext(Dispatchers.Main) {
                val shareIntent =
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, dataBuilder.toString())
                    }
                // The chooser title is the same joined title that starts the shared text.
                startActivity(Intent.createChooser(shareIntent, title))
            }
        }
    }

    fun printVerse() {
        // The text is switched to black for the printed image and set back to the theme text color
        // after drawing.
        verseAdapter.setColor(Color.BLACK)
        binding.rvVerse.apply {
            // The list is measured at its current width with an unbounded height, and the bitmap
            // takes that measured height.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 image needs about 21.6 MB.
        val bitmap =
            Bitmap.createBitmap(
                binding.rvVerse.width,
                binding.rvVerse.measuredHeight,
                Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(bitmap)
        binding.rvVerse.draw(canvas)
        verseAdapter.setColor(requireActivity().getColorCompat(R.color.colorText))
        // runCatching swallows any failure from printing. If the fragment has no activity, the
        // return leaves printVerse without printing.
        runCatching {
            PrintHelper(activity?.baseContext ?: return).apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
                printBitmap("print", bitmap) {}
            }
        }
    }

    /**
     * Public entry to the same fetch as the player's playlist button. The result reaches the
     * dialog through the voiceData observer.
     */
    fun showPoemVoice() {
        viewModel.getPoemVoiceList()
        Toast.makeText(requireContext(), R.string.getting_poem_voice_list, Toast.LENGTH_SHORT).show()
    }

    /**
     * Verse bookmark taps go to the view model. Changes show up again through the getVerses
     * observer.
     */
    override fun onItemClick(data: BookmarkData<VerseModel>) {
        viewModel.changeBookmark(data)
    }

    /**
     * Header bookmark taps carry an Int payload and use a separate view model call.
     */
    override fun onSecondItemClick(data: BookmarkData<Int>) {
        viewModel.changeHeaderBookmark(data)
    }

    override fun onResume() {
        // Each time this page resumes, it reports itself and its poem id as the pager's current
        // page.
        super.onResume()
        (parentFragment as VersePagerFragment).setCurrentPage(this, poemId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mPlayer is a separate field, so dismiss still works after the binding is cleared.
        _binding = null
        mPlayer.dismiss()
    }

    override fun onChangeSelectStatus(isSelectMode: Boolean) {
        // The copy button is shown only in selection mode, and the pager is told about the change
        // too.
        binding.fabCopy.visibility = if (isSelectMode) View.VISIBLE else View.GONE
        (parentFragment as VersePagerFragment).onChangeSelectStatus(isSelectMode)
    }

    companion object {
        private const val KEY_POEM_ID = "poem_id"
        private const val KEY_HIGHLIGHT = "highlight"

        /**
         * Both argument keys are always written, so onViewCreated's requireArguments lookups find
         * them.
         */
        fun newInstance(
            poemId: Int,
            searchText: String,
        ) = VerseFragment().apply {
            arguments =
                bundleOf(
                    KEY_POEM_ID to poemId,
                    KEY_HIGHLIGHT to searchText,
                )
        }
    }
}
