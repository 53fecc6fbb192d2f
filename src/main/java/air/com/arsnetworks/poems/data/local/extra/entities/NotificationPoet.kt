/*
 * Room entity for table "notification_poet" holding only poet ids, each stored at most once
 * because it is the key.
 */
package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_poet")
data class NotificationPoet(@PrimaryKey(autoGenerate = false) @ColumnInfo(name = "poet_id") val poetId: Int)
