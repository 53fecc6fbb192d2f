package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hidePoet")
data class HidePoet(
    @PrimaryKey(autoGenerate = false) val poetId: Int,
    val name: String,
    val image: String?,
)
