/*
 * Declares the queries on the bookmark table, where each row carries poet, category, parent
 * category, poem and verse ids. Most reads use DISTINCT, so each id appears once however many
 * bookmarks share it. The category read keeps each cat and parent pair together.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.main.models.CatIds

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {

    @Query("SELECT DISTINCT verse_id FROM bookmark")
    suspend fun getVerseBookmarked(): List<Int>

    @Query("SELECT DISTINCT poet_id FROM bookmark")
    fun getPoetBookmarked(): Flow<List<Int>>

    @Query("SELECT DISTINCT cat_id, parent_cat_id FROM bookmark")
    fun getCatBookmarked(): Flow<List<CatIds>>

    @Query("SELECT DISTINCT parent_cat_id FROM bookmark")
    fun getParentCatBookmarked(): Flow<List<Int>>

    @Query("SELECT DISTINCT poem_id FROM bookmark")
    fun getPoemBookmarked(): Flow<List<Int>>

    @Query("SELECT * FROM bookmark")
    suspend fun getBookmarks(): List<Bookmark>

    @Query("DELETE FROM bookmark WHERE verse_id = :verseId")
    suspend fun removeBookmark(verseId: Int)

    /**
     * Matches on poem_id, so a single call clears every bookmark of a poem.
     */
    @Query("DELETE FROM bookmark WHERE poem_id = :poemId")
    suspend fun removeHeaderBookmark(poemId: Int)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addBookmark(bookmark: Bookmark)
}
