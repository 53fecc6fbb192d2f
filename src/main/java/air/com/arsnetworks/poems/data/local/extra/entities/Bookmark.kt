/*
 * Room entity for table "bookmark" storing poet, category, parent category, poem and verse ids,
 * each of which may be null.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmark")
data class Bookmark(
    @ColumnInfo(name = "poet_id") val poetId: Int?,
    @ColumnInfo(name = "cat_id") val catId: Int?,
    @ColumnInfo(name = "parent_cat_id") val parentCatId: Int?,
    @ColumnInfo(name = "poem_id") val poemId: Int?,
    @ColumnInfo(name = "verse_id") val verseId: Int?,
) {
    /**
     * Left null so Room generates the key on insert; as a body property, equals and hashCode
     * ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
