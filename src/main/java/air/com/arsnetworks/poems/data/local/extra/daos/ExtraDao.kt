/*
 * Declares the Room queries for saving and reading one position per category and for the set of
 * viewed poem ids. Both inserts replace a conflicting row. The view checks return a row count as
 * Int, so callers test whether it is above zero.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoemPosition(poemPosition: PoemPosition)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToViewed(viewed: Viewed)

    /**
     * The nullable result is null when no position has been saved for catId.
     */
    @Query("SELECT position FROM poem_position WHERE cat_id = :catId")
    suspend fun getPoemPosition(catId: Int): Int?

    @Query("SELECT poem_id FROM viewed")
    fun getViews(): Flow<List<Int>>

    @Query("SELECT count(*) FROM viewed WHERE poem_id = :poemId")
    fun isViewed(poemId: Int): Int

    /**
     * Runs the same count as isViewed, but as a Flow that emits again when the viewed table
     * changes.
     */
    @Query("SELECT count(*) FROM viewed WHERE poem_id = :poemId")
    fun isViewedLive(poemId: Int): Flow<Int>

    @Query("DELETE FROM viewed WHERE poem_id = :poemId")
    suspend fun removeViewed(poemId: Int)
}
