/*
 * Room fills the poem from the embedded columns, then loads verses as the text of each verse row
 * whose poemId matches the poem's id.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import androidx.room.Embedded
import androidx.room.Relation

data class PoemAndFirstVerses(
    @Embedded
    val poem: Poem,
    @Relation(
        entity = Verse::class,
        parentColumn = "id",
        entityColumn = "poemId",
        projection = arrayOf("text")
    )
    val verses: List<String>
)
