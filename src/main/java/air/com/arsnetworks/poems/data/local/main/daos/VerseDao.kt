/*
 * Declares Room queries for verses, bookmarks and daily poems, several of them overloaded on a
 * single poetId or a list of poet ids. Results come back in one call as suspend functions;
 * searches return at most 50 rows, and the letter and daily queries shuffle with random() on each
 * call.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VerseDao {


    /**
     * Bookmarks
     */

    @Query("SELECT * FROM bookmark WHERE verse_id = :verseId")
    suspend fun getBookmarkIds(verseId: Int): Bookmark


    /**
     * Verse
     */

    @Transaction
    @Query("SELECT * FROM verse WHERE source_id = :poetId AND source_type = 'Poet' AND letters LIKE :letter ORDER BY random()")
    suspend fun getVerseByLetter(letter: String, poetId: Int): List<VerseWithDetails>

    /**
     * Keeps rows of source_type 'Poet' whose source_id is in the list, together with rows of
     * source_type 'Book' whose source_id is not in it. The caller supplies letter as a LIKE
     * pattern, including any wildcards.
     */
    @Transaction
    @Query("SELECT * FROM verse WHERE ((source_id in (:hidePoets) AND source_type = 'Poet') OR (source_id NOT in (:hidePoets) AND source_type = 'Book')) AND letters LIKE :letter ORDER BY random()")
    suspend fun getVerseByLetter(letter: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Wraps word in % so it matches anywhere in search, meaning_en or meaning_ur. The LEFT JOINs
     * keep verses that have no poem, poet or bookmark row, and only the first 50 matches are
     * returned.
     */
    @Query("SELECT * FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN poet ON poet.id = poem.poet_id LEFT JOIN bookmark ON bookmark.verse_id = verse.id WHERE verse.source_id = :poetId AND verse.source_type = 'Poet' AND (verse.search LIKE '%' || :word || '%' OR verse.meaning_en LIKE '%' || :word || '%' OR verse.meaning_ur LIKE '%' || :word || '%') LIMIT 50 OFFSET 0")
    suspend fun searchVerses(word: String, poetId: Int): List<VerseWithDetails>

    @Query("SELECT * FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN poet ON poet.id = poem.poet_id LEFT JOIN bookmark ON bookmark.verse_id = verse.id WHERE ((verse.source_id in (:hidePoets) AND verse.source_type = 'Poet') OR (verse.source_id NOT in (:hidePoets) AND verse.source_type = 'Book')) AND (verse.search LIKE '%' || :word || '%' OR verse.meaning_en LIKE '%' || :word || '%' OR verse.meaning_ur LIKE '%' || :word || '%') LIMIT 50 OFFSET 0")
    suspend fun searchVerses(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Matches the word anywhere within first_mra or second_mra, for the given poet's verses only.
     */
    @Query("SELECT * FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN poet ON poet.id = poem.poet_id LEFT JOIN bookmark ON bookmark.verse_id = verse.id WHERE verse.source_id = :poetId AND verse.source_type = 'Poet' AND (first_mra LIKE '%' || :word || '%' OR second_mra LIKE '%' || :word || '%') LIMIT 50 OFFSET 0")
    suspend fun searchVersesStart(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Uses the same source filter as the list-based getVerseByLetter, applied to the first_mra and
     * second_mra match.
     */
    @Transaction
    @Query("SELECT * FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN poet ON poet.id = poem.poet_id LEFT JOIN bookmark ON bookmark.verse_id = verse.id WHERE ((verse.source_id in (:hidePoets) AND verse.source_type = 'Poet') OR (verse.source_id NOT in (:hidePoets) AND verse.source_type = 'Book')) AND (first_mra LIKE '%' || :word || '%' OR second_mra LIKE '%' || :word || '%') LIMIT 50 OFFSET 0")
    suspend fun searchVersesStart(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * No ORDER BY is given, so verses come back in SQLite's row order.
     */
    @Query("SELECT * FROM verse WHERE poem_id == :poemId")
    suspend fun getVerses(poemId: Int): List<Verse>


    /**
     * Daily Poem
     */

    @Query("SELECT * FROM daily_poem INNER JOIN poem ON daily_poem.item_id = poem.id WHERE poet_id in (:poetsIds) AND poet_id NOT in (:hidePoets) ORDER BY random() LIMIT 1")
    suspend fun getRandomDailyPoemByIds(poetsIds: List<Int>, hidePoets: List<Int>): DailyPoem

    /**
     * Chooses one random daily_poem row joined to its poem, leaving out the listed poet ids; the
     * variant above also requires poet_id to be in poetsIds.
     */
    @Query("SELECT * FROM daily_poem INNER JOIN poem ON daily_poem.item_id = poem.id WHERE poet_id NOT in (:hidePoets) ORDER BY random() LIMIT 1")
    suspend fun getRandomDailyPoem(hidePoets: List<Int>): DailyPoem


}
