/*
 * Declares the Room queries for the poet table, as one-shot suspend lists or as Flows that emit
 * again when the underlying tables change. Most read queries skip poets whose active column is
 * non-NULL.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PoetDao {


    /**
     * Poets
     */

    @Query("SELECT * FROM poet")
    suspend fun getPoets(): List<Poet>

    /**
     * Each PoetAndCats pairs a poet with the cat text rows found through its cat_id.
     */
    @Transaction
    @Query("SELECT * FROM poet WHERE active IS NULL ORDER BY id")
    fun getPoetsWithCats(): Flow<List<PoetAndCats>>

    /**
     * Push must equal 1, so NULL or other values are left out.
     */
    @Query("SELECT * FROM poet WHERE active IS NULL AND push == 1 ORDER BY id")
    fun getNotificationPoets(): Flow<List<Poet>>

    @Query("SELECT * FROM poet WHERE id = :poetId")
    fun getPoet(poetId: Int): Flow<Poet>

    @Query("SELECT id FROM poet ORDER BY id")
    suspend fun getPoetsIds(): List<Int>
}
