/*
 * Declares Room queries on the cat table filtered by parent_id: the child rows alone, the child
 * rows each paired with a counter row, and the number of children.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CategoryDao {

    @Query("SELECT * FROM cat WHERE parent_id = :catId")
    suspend fun getCategories(catId: Int): List<Cat>

    /**
     * Runs in one transaction, so the cat rows and the counter rows loaded for them come from the
     * same snapshot.
     */
    @Transaction
    @Query("SELECT * FROM cat WHERE parent_id = :catId")
    suspend fun getCatsWithCount(catId: Int): List<CatAndCount>

    @Query("SELECT count(*) FROM cat WHERE parent_id = :catId")
    suspend fun getSubCategoriesCount(catId: Int): Int
}
