/*
 * Room entity for table "favorite_poem"; poemId is the key, so each poem has at most one row.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_poem")
data class FavoritePoem(
    @PrimaryKey(autoGenerate = false) val poemId: Int,
    val poetId: Int?,
    val poet: String?,
    val image: String?,
    val poem: String?,
    val firstVerse: String?,
)
