/*
 * Pairs a poem with its full verse rows: Room loads every Verse whose poemId equals the poem's id.
 */
package air.com.arsnetworks.poems.data.local.main.entities.relations

import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import androidx.room.Embedded
import androidx.room.Relation

data class PoemAndVerses(
    @Embedded
    val poem: Poem,
    @Relation(entity = Verse::class, parentColumn = "id", entityColumn = "poemId")
    val verses: List<Verse>
)
