/*
 * Declares Room queries over poem, joined with verse, cat and poet. They cover the poems of one
 * category, alone or with related verse objects; single poems with details or titles; verse text
 * search; and counts and id lists per category. Room generates the implementation, and the methods
 * marked @Transaction load related rows in the same transaction as the main query.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndFirstVerses
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PoemDao {

    @Query("SELECT * FROM poem WHERE parent_id = :catId")
    suspend fun getPoems(catId: Int): List<Poem>

    @Transaction
    @Query("SELECT * FROM poem WHERE parent_id = :catId")
    suspend fun getPoemsAndFirstVerses(catId: Int): List<PoemAndFirstVerses>

    /**
     * Returns a Flow, so Room re-runs the query and emits a new list whenever a table it reads
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM poem WHERE parent_id = :catId")
    fun getPoemsWithTextVerses(catId: Int): Flow<List<PoemAndFirstVerse>>

    @Transaction
    @Query("SELECT * FROM poem WHERE id = :poemId")
    suspend fun getPoemWithVerses(poemId: Int): PoemAndVerses

    @Transaction
    @Query("SELECT * FROM poem WHERE id = :id")
    suspend fun getPoemWithDetails(id: Int): FavoritePoem

    @Query("SELECT id FROM poem WHERE parent_id = :catId ORDER BY id ASC")
    suspend fun getPoemsIdList(catId: Int): List<Int>

    /**
     * Matches word anywhere in a verse, but only for poems whose poet_id is in hidePoets, and an
     * empty list matches nothing. A % or _ inside word also acts as a wildcard. p.id is returned
     * as order_index.
     */
    @Query("SELECT v.*, p.id AS order_index " +
            "FROM poem AS p " +
            "INNER JOIN verse AS v ON v.poem_id = p.id " +
            "WHERE p.poet_id IN (:hidePoets) AND v.text LIKE '%' || :word || '%'")
    suspend fun searchPoems(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    @Query("SELECT v.*, p.id AS order_index " +
            "FROM poem AS p " +
            "INNER JOIN verse AS v ON v.poem_id = p.id " +
            "WHERE p.poet_id = :poetId AND v.text LIKE '%' || :word || '%'")
    suspend fun searchPoems(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Uses the same filter with a prefix match: a word of ab becomes the pattern ab%.
     */
    @Query("SELECT v.*, p.id AS order_index " +
            "FROM poem AS p " +
            "INNER JOIN verse AS v ON v.poem_id = p.id " +
            "WHERE p.poet_id IN (:hidePoets) AND v.text LIKE :word || '%'")
    suspend fun searchPoemsStart(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    @Query("SELECT v.*, p.id AS order_index " +
            "FROM poem AS p " +
            "INNER JOIN verse AS v ON v.poem_id = p.id " +
            "WHERE p.poet_id = :poetId AND v.text LIKE :word || '%'")
    suspend fun searchPoemsStart(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Counts the poems in catId that have a larger id. Example: with ids 3, 5 and 8, a poemId of 3
     * gives 2.
     */
    @Query("SELECT COUNT(*) FROM poem WHERE id > :poemId AND parent_id = :catId")
    suspend fun countPoem(poemId: Int, catId: Int): Int

    @Query("SELECT COUNT(*) FROM poem WHERE parent_id = :catId")
    suspend fun getPoemsCount(catId: Int): Int

    /**
     * Here cat is an alias for the poem, co for its parent category and ca for the grandparent
     * category. Because these are inner joins, a poem missing either category level or its poet
     * row yields no row.
     */
    @Query("SELECT ca.id AS cat_id, ca.text AS cat_first, co.text AS cat_second, \n " +
            "cat.id, cat.text, cat.details, poet.fname AS poet_fname, poet.lname AS poet_lname\n" +
            "FROM poem AS cat\n" +
            "JOIN cat AS co ON cat.parent_id = co.id\n" +
            "JOIN cat AS ca ON co.parent_id = ca.id\n" +
            "JOIN poet ON poet.id = cat.poet_id\n" +
            "WHERE cat.id = :poemId")
    suspend fun getPoemDetailTitles(poemId: Int): PoemDetailTitles

    @Query("SELECT parent_id FROM poem WHERE id = :poemId")
    suspend fun getCategoryId(poemId: Int): Int
}
