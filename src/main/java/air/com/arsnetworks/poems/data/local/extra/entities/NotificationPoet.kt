package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notificationPoet")
data class NotificationPoet(@PrimaryKey(autoGenerate = false) val poetId: Int)
