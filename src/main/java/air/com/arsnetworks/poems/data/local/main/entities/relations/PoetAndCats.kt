package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Cats are matched by name against the poet's cats column as one whole value, so only exact
 * equality links rows.
 */
data class PoetAndCats(
    @Embedded
    val poet: Poet,
    @Relation(
        entity = Cat::class,
        entityColumn = "name",
        parentColumn = "cats",
        projection = ["name" ]
    )
    val cats: List<String>
)
