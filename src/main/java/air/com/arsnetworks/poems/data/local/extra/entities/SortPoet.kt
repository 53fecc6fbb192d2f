/*
 * Room entity for table "sort" holding a list of ints; every row built without an id shares key 1.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sort")
data class SortPoet(
    @PrimaryKey(autoGenerate = false) val id: Int = 1,
    var sort: List<Int> = listOf(),
)
