/*
 * Declares storage for a sort setting: saving a SortPoet with replace-on-conflict, and observing
 * the first row of `sort` as a Flow that emits null when the table is empty.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SortDao {

    //-- SORT DATA MANAGE

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoet(sortPoet: SortPoet)

    @Query("SELECT * FROM sort LIMIT 1")
    fun getPoetsSort(): Flow<SortPoet?>

}
