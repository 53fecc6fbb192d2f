/*
 * Stores daily poems and streams them newest first by descending id. Inserting a poem whose key
 * clashes with a stored row replaces that row.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface DailyPoemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDailyPoem(dailyPoem: DailyPoem)

    @Query("SELECT * FROM daily_poem ORDER BY id DESC")
    fun getDailyPoems(): Flow<List<DailyPoem>>

}
