/*
 * Gives the app one entry point to its extra user data: favorites, notes, bookmarks, hidden poets,
 * poet sort order, notification poets, viewed poems, daily poems and saved reading positions. Each
 * method picks the matching DAO from the injected ExtraDatabase and forwards the call, so the
 * class holds no state beyond that reference. Reads that return Flow are for observing changes,
 * while suspend reads return a one-off snapshot. Every write is a suspend function and must run in
 * a coroutine. Only small logic is added here: a null poet id selects the unfiltered query, and
 * match counts become booleans.
 */
package air.com.arsnetworks.poems.data.local.extra

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.models.CatIds

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ExtraLocalDatabase @Inject constructor(

    private val db: ExtraDatabase

) {
    /**
     * A null poetId means no filter and uses the zero-argument DAO query for all poets. Any other
     * value, 0 included, goes to the per-poet overload.
     */
    fun getFavorites(poetId: Int?): Flow<List<FavoritePoem>> {
        return if (poetId == null) db.favoriteDao().getFavorites()
        else db.favoriteDao().getFavorites(poetId)
    }

    /**
     * Follows the same null-means-all rule as getFavorites, applied to notes.
     */
    fun getNotes(poetId: Int?): Flow<List<Note>> {
        return if (poetId == null) db.noteDao().getNotes()
        else db.noteDao().getNotes(poetId)
    }

    /**
     * A one-off suspend read, unlike the other bookmark getters, which are Flows. The DAO's
     * DISTINCT makes each verse id appear once.
     */
    suspend fun getVerseBookmarks(): List<Int> = db.bookmarkDao().getVerseBookmarked()

    fun getPoetBookmarks(): Flow<List<Int>> = db.bookmarkDao().getPoetBookmarked()

    fun getCatBookmarks(): Flow<List<CatIds>> = db.bookmarkDao().getCatBookmarked()

    fun getParentCatBookmarked(): Flow<List<Int>> =
            db.bookmarkDao().getParentCatBookmarked()

    fun getDailyPoems(): Flow<List<DailyPoem>> = db.dailyPoemsDao().getDailyPoems()

    /**
     * Copies the poet's id, name and poetName into a HidePoet row, with poetName stored in the
     * image field.
     */
    suspend fun hidePoet(poet: Poet) {

        // A null poet name is stored as an empty string, so name is never null in the
        // hidden-poet row.
        val hidePoet = HidePoet(poetId = poet.id, name = poet.name ?: "",
                image = poet.poetName)

        return db.hideDao().insertPoet(hidePoet)
    }
    suspend fun restorePoet(poetId: Int) {
        db.hideDao().removePoet(poetId)
    }
    fun getHiddenPoets(): Flow<List<HidePoet>> {
        return db.hideDao().getHidePoets()
    }

    /**
     * The type is nullable, so observers must handle a null emission when no sort row exists.
     */
    fun getPoetsSort(): Flow<SortPoet?> = db.sortDao().getPoetsSort()


    suspend fun changeSort(sortPoet: SortPoet) {
        db.sortDao().insertPoet(sortPoet)
    }


    //notification
    suspend fun addNotificationPoet(poetId: Int) {
        db.notificationDao().insertPoet(NotificationPoet(poetId))
    }

    fun getSelectedPoetNotification(): Flow<List<Int>> {
        return db.notificationDao().getSelectedPoets()
    }

    suspend fun getSelectedPoetsNotifyList(): List<Int> {
        return db.notificationDao().getSelectedPoetsList()
    }
    suspend fun removeNotificationPoet(poetId: Int) {
        db.notificationDao().removePoet(poetId)
    }

    suspend fun getHiddenPoetsIds(): List<Int> {
        return db.hideDao().getHidePoetsIds()
    }

    fun getPoemBookmarks(): Flow<List<Int>> = db.bookmarkDao().getPoemBookmarked()

    fun getViews(): Flow<List<Int>> = db.extraDao().getViews()

    suspend fun removeBookmark(verseId: Int) {
        db.bookmarkDao().removeBookmark(verseId)
    }

    /**
     * Matches on poem id, so it also removes every verse bookmark of that poem. removeBookmark, by
     * contrast, matches only one verse id.
     */
    suspend fun removeHeaderBookmark(poemId: Int) {
        db.bookmarkDao().removeHeaderBookmark(poemId)
    }

    /**
     * The DAO inserts with ABORT, so a row that breaks a table constraint throws instead of
     * replacing the stored one.
     */
    suspend fun addBookmark(bookmark: Bookmark) {
        db.bookmarkDao().addBookmark(bookmark)
    }


    suspend fun addFavorite(favoritePoem: FavoritePoem) {
        db.favoriteDao().insertFavorite(favoritePoem)
    }

    suspend fun removeFavorite(poemId: Int) {
        db.favoriteDao().removeFavorite(poemId)
    }

    suspend fun addToViewed(poemId: Int) {
        db.extraDao().addToViewed(Viewed(poemId))
    }
    suspend fun removeViewed(poemId: Int) {
        db.extraDao().removeViewed(poemId)
    }

    suspend fun addNote(note: Note) {
        db.noteDao().insertNote(note)
    }

    suspend fun getNote(poemId: Int): Note? {
        return db.noteDao().getNote(poemId)
    }

    suspend fun saveDailyPoem(dailyPoem: DailyPoem) {
        db.dailyPoemsDao().insertDailyPoem(dailyPoem)
    }

    /**
     * Turns the DAO's match count into a Boolean: a count of 0 gives false, and 1 or more gives
     * true.
     */
    suspend fun isFavorite(poemId: Int): Boolean {
        return db.favoriteDao().isFavorite(poemId) > 0
    }

    /**
     * Unlike isFavorite, this returns the raw count on each emission, so observers compare it with
     * 0 themselves.
     */
    fun isFavoriteLive(poemId: Int): Flow<Int> {
        return db.favoriteDao().isFavoriteLive(poemId)
    }

    suspend fun isViewed(poemId: Int): Boolean {
        return db.extraDao().isViewed(poemId) > 0
    }

    fun isViewedLive(poemId: Int): Flow<Int> {
        return db.extraDao().isViewedLive(poemId)
    }

    suspend fun savePoemPosition(poemPosition: PoemPosition) {
        db.extraDao().insertPoemPosition(poemPosition)
    }

    /**
     * Keyed by category id, not poem id; null when no position was saved for the category.
     */
    suspend fun getPoemPosition(catId: Int): Int? {
        return db.extraDao().getPoemPosition(catId)
    }
}
