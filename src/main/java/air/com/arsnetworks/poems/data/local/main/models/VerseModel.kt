/*
 * Groups a mutable list of Verse rows under one int id.
 */
package air.com.arsnetworks.poems.data.local.main.models

import air.com.arsnetworks.poems.data.local.main.entities.Verse

data class VerseModel (
    val id: Int,
    val items: MutableList<Verse>
)
