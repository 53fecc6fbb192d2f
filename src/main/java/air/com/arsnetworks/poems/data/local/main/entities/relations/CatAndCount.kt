package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import androidx.room.Embedded
import androidx.room.Relation

/**
 * The cat is embedded; its count is the counter row whose cat_id is the cat's id.
 */
data class CatAndCount (
    @Embedded
    val cat: Cat,
    @Relation(parentColumn = "id", entityColumn = "cat_id")
    val count: Counter
)
