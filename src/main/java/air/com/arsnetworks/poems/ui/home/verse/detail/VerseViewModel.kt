/*
 * Backs a poem detail screen: it loads one poem's verses once and groups them into display items,
 * each tagged with whether it is bookmarked. It also toggles verse bookmarks and fetches the
 * poem's voice readers on demand. The verses LiveData is built in init on the IO dispatcher and
 * emits a single pair of title and groups. Voice readers are cached in personList after the first
 * accepted response, so later calls replay the cache through voiceData.
 */
package air.com.arsnetworks.poems.ui.home.verse.detail

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseModel
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.SingleLiveEvent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerseViewModel @AssistedInject constructor(
    private val repo: AppRepository,
    @Assisted private val poemId: Int,
) : BaseViewModel() {

    /**
     * Stays empty until a response with status "1" arrives, so an empty list means nothing has
     * been cached yet.
     */
    private var personList: List<PoemVoiceResponse.Person> = listOf()
    private var catId = -1
    val voiceData = SingleLiveEvent<List<PoemVoiceResponse.Person>>()
    val verses: LiveData<Pair<String, List<BookmarkData<VerseModel>>>>

    init {
        verses = liveData(Dispatchers.IO) {
            val poemWithVerses = repo.getPoemWithVerses(poemId)
            val bookmarks = repo.getVerseBookmarks()
            poemWithVerses.poem.catId?.let { catId = it }
            // -2 means no previous position, so the first verse, or one after a null position,
            // always counts as starting a new group.
            var versePosition = -2
            var group = false
            val verseList = ArrayList<BookmarkData<VerseModel>>()
            for (verse in poemWithVerses.verses) {
                group = verse.position != versePosition
                versePosition = if (verse.position == null) -2 else verse.position!!
                when (verse.position) {
                    // Positions 0, 2 and 4 open a new group keyed by that verse's id. Positions 1
                    // and 3 join the group before them, so they must follow one, because last()
                    // throws on an empty list. For example, positions 0,1,2,3 give two groups of
                    // two verses.
                    0, 2, 4 -> verseList.add(BookmarkData(VerseModel(verse.id, mutableListOf(verse)), bookmarks.contains(verse.id)))
                    1, 3 -> verseList.last().data.items.add(verse)
                    -1 -> {
                        // Only the first verse in a run of -1 verses becomes a group. For example,
                        // positions 0,1,-1,-1 give two groups, and the second holds one verse
                        // carrying both texts. Null positions match no branch and are dropped.
                        if (group) {
                            verseList.add(BookmarkData(VerseModel(verse.id, mutableListOf(verse)), bookmarks.contains(verse.id)))
                        } else {
                            // continuation line: append its text to the last verse of the current group; the
                            // separator is encoded like the stored text, so it decodes to spaces
                            val br = if (verse.position == 4) "\n" else " "
                            val lastVerse: Verse = verseList.last().data.items.last()
                            lastVerse.text += DataUtils.encodeData(" $br") + verse.text
                        }
                    }
                }
            }
            // A missing title is emitted as an empty string.
            emit(Pair(poemWithVerses.poem.title ?: "", verseList))
        }
    }

    fun isActiveShowBookmark() = repo.isActiveShowBookmark()

    /**
     * The displayed state decides the action: a bookmarked group is removed, otherwise it is
     * added, keyed by the group's first verse id.
     */
    fun changeBookmark(item: BookmarkData<VerseModel>) = viewModelScope.launch {
        if (item.isBookmark)
            repo.removeBookmark(item.data.id)
        else
            repo.addBookmark(item.data.id)
    }

    fun changeHeaderBookmark(item: BookmarkData<Int>) = viewModelScope.launch {
        val itemId = item.data
        if (item.isBookmark)
            repo.removeHeaderBookmark(itemId)
        else
            repo.addBookmark(itemId)
    }

    /**
     * Returns early with the cache when it is non-empty. Otherwise only a success whose status
     * reads "1" fills the cache and posts to voiceData, and any failure posts nothing.
     */
    fun getPoemVoiceList() = viewModelScope.launch {
        if (personList.isNotEmpty()) {
            voiceData.value = personList
            return@launch
        }
        val response = repo.getPoemVoiceList(poemId)

        Log.d("MediaButtonReceiver", "onStartCommand: $response");
        when (response) {
            is ApiResponse.Success -> {
                if (response.data.status.toString() == "1") {
                    personList = response.data.data
                    voiceData.value = personList
                }
            }
            is ApiResponse.Failure.Error -> {

            }
            else -> {
            }
        }
    }

    suspend fun getPoemDetailTitles(): PoemDetailTitles = repo.getPoemDetailTitles(poemId)

    fun isDarkMode() = repo.isDarkTheme()
}
