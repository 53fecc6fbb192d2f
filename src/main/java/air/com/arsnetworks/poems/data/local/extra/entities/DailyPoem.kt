/*
 * Room entity for table "daily_poem" that keeps the poet, image, category, poem and first two
 * verse texts as copied strings.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import air.com.arsnetworks.poems.utils.SolarDate
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_poem")
data class DailyPoem(
    val poetId: Int?,
    val poet: String?,
    val image: String?,
    val cat: String?,
    val poem: String?,
    val poemId: Int?,
    val firstVerse: String?,
    val secondVerse: String?,
) {
    /**
     * Null until Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    /**
     * Set to SolarDate.getCurrentSolarDate() when the object is built, and equals ignores it.
     */
    var date: String? = SolarDate.getCurrentSolarDate()
}
