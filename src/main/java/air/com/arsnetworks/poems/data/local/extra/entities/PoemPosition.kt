package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "position")
data class PoemPosition(
    @PrimaryKey(autoGenerate = false) val catId: Int,
    val position: Int
)
