/*
 * Declares Room queries on favorite_poem: all favorites or one poet's favorites as Flows, an
 * insert, counts by poemId and a delete by poemId.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorite_poem")
    fun getFavorites(): Flow<List<FavoritePoem>>

    /**
     * IGNORE keeps the stored row when a new favorite conflicts with it, so re-adding raises no
     * error and leaves the first copy unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFavorite(favoritePoem: FavoritePoem)

    /**
     * Same name as the unfiltered overload; this one emits only favorites whose poetId matches.
     */
    @Query("SELECT * FROM favorite_poem WHERE poetId = :poetId")
    fun getFavorites(poetId: Int): Flow<List<FavoritePoem>>

    /**
     * A one-shot count where any value above zero means favorite; isFavoriteLive gives the same
     * count as a Flow.
     */
    @Query("SELECT count(*) FROM favorite_poem WHERE poemId = :poemId")
    suspend fun isFavorite(poemId: Int): Int

    @Query("SELECT count(*) FROM favorite_poem WHERE poemId = :poemId")
    fun isFavoriteLive(poemId: Int): Flow<Int>

    @Query("DELETE FROM favorite_poem WHERE poemId = :poemId")
    suspend fun removeFavorite(poemId: Int)
}
