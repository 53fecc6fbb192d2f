package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import androidx.room.Embedded

/**
 * Both objects are embedded flat, so Cat and Counter column names must not collide in the query
 * result.
 */
data class CatAndCount (
    @Embedded
    val cat: Cat,
    @Embedded
    val count: Counter
)
