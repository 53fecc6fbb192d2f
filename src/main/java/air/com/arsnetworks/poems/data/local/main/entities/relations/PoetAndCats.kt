package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import androidx.room.Embedded
import androidx.room.Relation

/**
 * The poet's cats are the cat rows whose parent_id is the poet's cat_id; only their text is kept.
 */
data class PoetAndCats(
    @Embedded
    val poet: Poet,
    @Relation(
        entity = Cat::class,
        entityColumn = "parent_id",
        parentColumn = "cat_id",
        projection = ["text" ]
    )
    val cats: List<String>
)
