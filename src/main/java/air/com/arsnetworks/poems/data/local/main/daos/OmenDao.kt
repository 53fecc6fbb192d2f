/*
 * Picks one random grp and returns every omen row that shares it, sorted by ascending id.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Omen
import androidx.room.Dao
import androidx.room.Query

@Dao
interface OmenDao {
    @Query("SELECT * FROM omen WHERE grp = (SELECT grp FROM omen ORDER BY RANDOM() LIMIT 1) ORDER BY id ASC")
    suspend fun getOmen(): List<Omen>

}
