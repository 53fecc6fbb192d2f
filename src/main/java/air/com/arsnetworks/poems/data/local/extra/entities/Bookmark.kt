package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmark")
data class Bookmark(
    val poetId: Int?,
    val catId: Int?,
    val parentCatId: Int?,
    val poemId: Int?,
    val verseId: Int?,
) {
    /**
     * The id sits outside the constructor, so it stays out of equals and copy; null lets Room
     * generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
