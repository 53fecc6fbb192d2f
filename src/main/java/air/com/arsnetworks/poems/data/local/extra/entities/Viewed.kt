/*
 * Room entity for table "viewed" recording poem ids, each stored at most once because it is the
 * key.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "viewed")
data class Viewed(@PrimaryKey(autoGenerate = false) @ColumnInfo(name = "poem_id") val poemId: Int)
