/*
 * Room entity for table "note"; poemId is the key, so each poem has at most one note.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import air.com.arsnetworks.poems.utils.SolarDate
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "note")
data class Note(
    @PrimaryKey(autoGenerate = false) val poemId: Int,
    val poetId: Int?,
    val poet: String?,
    val image: String?,
    val poem: String?,
    var note: String?,
) {
    /**
     * Set at construction from SolarDate.getCurrentSolarDateFull(); changing note does not update
     * it.
     */
    var date: String? = SolarDate.getCurrentSolarDateFull()
}
