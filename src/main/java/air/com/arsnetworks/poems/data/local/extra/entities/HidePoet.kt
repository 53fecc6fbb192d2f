/*
 * Room entity for table "hide", keyed by poet id, so each poet has at most one row.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hide")
data class HidePoet(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "poet_id") val poetId: Int,
    val name: String,
    val image: String?,
)
