/*
 * Declares one Room query that returns every counter row, with no filter and no ORDER BY.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Counter
import androidx.room.Dao
import androidx.room.Query

@Dao
interface CounterDao {

    @Query("SELECT * FROM counter")
    suspend fun getCounter(): List<Counter>

}
