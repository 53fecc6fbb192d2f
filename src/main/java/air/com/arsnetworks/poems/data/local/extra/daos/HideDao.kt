/*
 * Room DAO contract for the hide table of hidden poets. Writes and the id lookup suspend, while
 * the full row list is a Flow that follows changes to the table.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HideDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(hidePoet: HidePoet)

    @Query("SELECT * FROM hide")
    fun getHidePoets(): Flow<List<HidePoet>>

    @Query("DELETE FROM hide WHERE poet_id = :poetId")
    suspend fun removePoet(poetId: Int)

    @Query("SELECT poet_id FROM hide")
    suspend fun getHidePoetsIds(): List<Int>
}
