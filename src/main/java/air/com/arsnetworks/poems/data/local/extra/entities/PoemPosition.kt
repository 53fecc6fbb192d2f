/*
 * Room entity for table "poem_position" holding one integer position per category id, because
 * catId is the key.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "poem_position")
data class PoemPosition(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "cat_id") val catId: Int,
    val position: Int
)
