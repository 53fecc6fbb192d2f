/*
 * Declares database access for the `notification_poet` table: adding a poet id with
 * replace-on-conflict, reading all ids either as a live Flow or once, and deleting by id.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(notificationPoet:NotificationPoet)

    /**
     * Only the poet_id column is selected, so callers receive bare ids, not entities.
     */
    @Query("SELECT poet_id FROM notification_poet")
    fun getSelectedPoets(): Flow<List<Int>>

    @Query("SELECT poet_id FROM notification_poet")
    suspend fun getSelectedPoetsList(): List<Int>

    @Query("DELETE FROM notification_poet WHERE poet_id = :poetId")
    suspend fun removePoet(poetId: Int)

}
