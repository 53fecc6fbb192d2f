/*
 * Gives the app one injected access point over two local databases, a preference store and a
 * remote source, and most methods simply forward to one of them. A few calls combine sources: a
 * row is read from the main database and then written into the extra database for bookmarks,
 * favourites and notes. Verse, poem and daily-poem queries made without a poet id pass along the
 * hidden poet ids read from the extra database. Three list methods wrap flows from the main
 * database in bookmark-data flow types.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.data.remote.RemoteRepo
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.enums.SearchType

import com.skydoves.sandwich.ApiResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own; every result comes from the four injected sources.
 */
class AppRepository @Inject constructor(
    private val mainDB: MainLocalDatabase,
    private val extraDB: ExtraLocalDatabase,
    private val appPreference: AppPreference,
    private val remoteRepo: RemoteRepo
) {

    /**
     * The call's outcome comes back as a sandwich ApiResponse, so callers branch on success, error
     * or exception instead of catching exceptions.
     */
    suspend fun getPoemVoiceList(poemId: Int): ApiResponse<PoemVoiceResponse> {
        return remoteRepo.getPoemVoiceList(poemId)
    }

    suspend fun getPoemWithVerses(poemId: Int) = mainDB.getPoemWithVerses(poemId)

    suspend fun getPoemWithDetails(poemId: Int) = mainDB.getPoemWithDetails(poemId)

    suspend fun getVerseBookmarks() = extraDB.getVerseBookmarks()

    suspend fun getCategories(catId: Int) = mainDB.getCategories(catId)

    suspend fun hasSubCategory(catId: Int) = mainDB.hasSubCategory(catId)

    suspend fun removeBookmark(verseId: Int) = extraDB.removeBookmark(verseId)

    suspend fun removeHeaderBookmark(poemId: Int) = extraDB.removeHeaderBookmark(poemId)

    /**
     * Two steps in order: the bookmark object is built from the main database for this verse, and
     * only then stored in the extra database.
     */
    suspend fun addBookmark(verseId: Int) {
        val bookmark = mainDB.getBookmark(verseId)
        extraDB.addBookmark(bookmark)
    }

    suspend fun saveDailyPoem(dailyPoem: DailyPoem) = extraDB.saveDailyPoem(dailyPoem)

    /**
     * A null poetsIds is passed through unchanged; the hidden poet ids are always fetched and
     * handed to the main database alongside it.
     */
    suspend fun createDailyPoem(poetsIds: List<Int>? = null): DailyPoem {
        return mainDB.createDailyPoem(poetsIds, getHidePoetsIds())
    }

    /**
     * Copies the full poem details from the main database into the extra database rather than
     * storing only the id.
     */
    suspend fun addToFavorite(poemId: Int) {
        val poem = getPoemWithDetails(poemId)
        extraDB.addFavorite(poem)
    }

    suspend fun removeFavorite(poemId: Int) = extraDB.removeFavorite(poemId)

    suspend fun addToViewed(poemId: Int) = extraDB.addToViewed(poemId)

    suspend fun removeViewed(poemId: Int) = extraDB.removeViewed(poemId)

    /**
     * Cold flow: nothing runs until it is collected, and then it emits exactly one Note. That is
     * either the saved note or one mapped from the poem details, and the mapped note is not
     * written back here.
     */
    fun getOrCreateNote(poemId: Int) = flow<Note> {
        val note = getNote(poemId)
        val finalNote = note ?: DataUtils.mapToNote(getPoemWithDetails(poemId))
        emit(finalNote)
    }

    /**
     * Builds a Note from the poem's poet id, poet, image and poem fields plus the given text, then
     * saves it through the same addNote path as the public method.
     */
    suspend fun createNote(poemId: Int, note: String) {
        val poem = getPoemWithDetails(poemId)
        val newNote =
            Note(
                poemId,
                poem.poetId,
                poem.poet,
                poem.image,
                poem.poem,
                note
            )
        extraDB.addNote(newNote)
    }

    suspend fun addNote(note: Note) = extraDB.addNote(note)

    suspend fun getNote(poemId: Int) = extraDB.getNote(poemId)

    suspend fun isFavorite(poemId: Int) = extraDB.isFavorite(poemId)

    fun isFavoriteLive(poemId: Int) = extraDB.isFavoriteLive(poemId)

    suspend fun isViewed(poemId: Int) = extraDB.isViewed(poemId)

    fun isViewedLive(poemId: Int) = extraDB.isViewedLive(poemId)

    /**
     * With a poetId the query is limited to that poet and the hidden list is not read. With null,
     * the hidden poet ids are fetched and passed instead.
     */
    suspend fun getVerseByLetter(letter: String, poetId: Int? = null) = when {
        poetId != null -> mainDB.getVerseByLetter(letter, poetId)
        else -> mainDB.getVerseByLetter(letter, getHidePoetsIds())
    }

    suspend fun savePoemPosition(poemPosition: PoemPosition) = extraDB.savePoemPosition(poemPosition)

    suspend fun getPoemPosition(catId: Int) = extraDB.getPoemPosition(catId)

    /**
     * Chooses between the poet-scoped overload and the hidden-ids overload in the same way as
     * getVerseByLetter.
     */
    suspend fun searchVerses(word: String, poetId: Int? = null, type: SearchType) = when {
        poetId != null -> mainDB.searchVerses(word, poetId, type)
        else -> mainDB.searchVerses(word, getHidePoetsIds(), type)
    }

    suspend fun searchPoems(word: String, poetId: Int? = null, type: SearchType) = when {
        poetId != null -> mainDB.searchPoems(word, poetId, type)
        else -> mainDB.searchPoems(word, getHidePoetsIds(), type)
    }

    suspend fun takeOmen() = mainDB.takeOmen()

    suspend fun hidePoet(poet: Poet) = extraDB.hidePoet(poet)

    suspend fun restorePoet(poetId: Int) = extraDB.restorePoet(poetId)

    /**
     * Moves src to where dest sits in the full poet id list, then saves the whole list as the
     * sort. The index is taken before removal: with [1,2,3,4], src 4 and dest 2 give [1,4,2,3],
     * while src 1 and dest 3 give [2,3,1,4]. dest must be in the list, because indexOf returns -1
     * otherwise and add then throws.
     */
    suspend fun initPoetsSort(src: Int, dest: Int) {
        val sortedList = mainDB.getPoetsIds().toMutableList()
        val destIndex = sortedList.indexOf(dest)
        sortedList.remove(src)
        sortedList.add(destIndex, src)

        extraDB.changeSort(SortPoet(sort = sortedList))
    }

    /**
     * Saves the given order as it is, with no check against the main database's poet ids.
     */
    suspend fun changeSort(ids: List<Int>) = extraDB.changeSort(SortPoet(sort = ids))

    suspend fun getChangeList() = remoteRepo.getChangeList()

    suspend fun removeNotificationPoet(poetId: Int) = extraDB.removeNotificationPoet(poetId)

    suspend fun addNotificationPoet(poetId: Int) = extraDB.addNotificationPoet(poetId)

    /**
     * Returns a flow that pairs each poet from the main database with bookmark data via
     * PoetsBookmarkDataFlow.
     */
    fun getPoets(): Flow<List<BookmarkData<PoetAndCats>>> {
        return PoetsBookmarkDataFlow(mainDB.getPoets())
    }

    fun getCategoriesWithOther(catId: Int): Flow<List<BookmarkData<CatAndCount>>> {
        return CategoriesWithOtherBookmarkDataFlow(mainDB.getCategoriesWithOther(catId))
    }

    fun getPoemsWithTextVerses(catId: Int): Flow<List<BookmarkData<PoemAndFirstVerse>>> {
        return PoemsWithTextVersesBookmarkDataFlow(mainDB.getPoemsWithTextVerses(catId))
    }

    /**
     * Read on each call and used as the exclusion list by the queries above that take no poet id.
     */
    suspend fun getHidePoetsIds() = extraDB.getHiddenPoetsIds()

    fun getPoet(poetId: Int) = mainDB.getPoet(poetId)

    fun getPoetBookmarks() = extraDB.getPoetBookmarks()

    fun getCatBookmarks() = extraDB.getCatBookmarks()

    fun getParentCatBookmarked() = extraDB.getParentCatBookmarked()

    fun getPoemBookmarks() = extraDB.getPoemBookmarks()

    fun getViews() = extraDB.getViews()

    fun getDailyPoems() = extraDB.getDailyPoems()

    fun getFavorites(poetId: Int? = null) = extraDB.getFavorites(poetId)

    fun getNotes(poetId: Int? = null) = extraDB.getNotes(poetId)

    fun getNotificationPoets() = mainDB.getNotificationPoets()

    suspend fun getSelectedPoetsNotifyList() = extraDB.getSelectedPoetsNotifyList()

    fun getHiddenPoets() = extraDB.getHiddenPoets()

    fun getPoetsSort() = extraDB.getPoetsSort()

    /**
     * Forwards to the main database's isExist with both the poem and category ids.
     */
    suspend fun isExistPoem(poemId: Int, catId: Int) = mainDB.isExist(poemId, catId)

    suspend fun getPoemDetailTitles(poemId: Int) = mainDB.getPoemDetailTitles(poemId)

    suspend fun getPoemsIdList(poemId: Int) = mainDB.getPoemsIdList(poemId)

    fun getSelectedPoetNotification() = extraDB.getSelectedPoetNotification()

    //AppPreferences
    fun isActiveDailyNotification() = appPreference.isActiveDailyNotification()
    fun changeDailyNotificationStatus(show: Boolean) =
        appPreference.changeDailyNotificationStatus(show)

    fun isFirstRun() = appPreference.isFirstRun()
    fun setFirstRun(firstRun: Boolean) = appPreference.setFirstRun(firstRun)

    fun resetAdCounter() = appPreference.resetAdCounter()
    fun plusAdCounter() = appPreference.plusAdCounter()
    fun getAdCounter() = appPreference.getAdCounter()
    /**
     * Becomes true once the counter reaches the interval; for example, interval 5 and counter 5
     * give true. It does not reset the counter, so resetAdCounter has to be called separately.
     */
    fun checkShowInterstitialAd() = getAdCounter() >= appPreference.getAdInterval()
    fun setAdInterval(interval: Int) = appPreference.setAdInterval(interval)

    fun isActiveShowBookmark() = appPreference.isActiveShowBookmark()

    fun getLatestChangeListId() = appPreference.getLatestChangeListId()
    fun saveChangeListId(id: Int) = appPreference.saveChangeListId(id)
    fun isNotShowChangeList() = appPreference.isNotShowChangeList()
    fun changeNotShowChangeList(notShow: Boolean) = appPreference.changeNotShowChangeList(notShow)

    fun isConfigLanguage() = appPreference.isConfigLanguage()
    fun setConfigLanguage(isConfig: Boolean) = appPreference.setConfigLanguage(isConfig)

    //Settings
    fun isScreenOn() = appPreference.isScreenOn()

    fun setTheme(isDark: Boolean) = appPreference.setTheme(isDark)

    fun isDarkTheme() = appPreference.isDarkTheme()
}
