package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Note
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Notes stored per poem; both poemId and poetId can be used to look them up.
 */
@Dao
interface NoteDao {

    /**
     * A note whose key already exists replaces the stored one rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note)

    @Query("SELECT * FROM note")
    fun getNotes(): Flow<List<Note>>

    /**
     * Returns null when the poem has no note; if several rows match, only one is returned.
     */
    @Query("SELECT * FROM note WHERE poemId = :poemId")
    suspend fun getNote(poemId: Int): Note?

    @Query("SELECT * FROM note WHERE poetId = :poetId")
    fun getNotes(poetId: Int): Flow<List<Note>>
}
