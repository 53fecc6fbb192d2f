/*
 * Only text is var, so editing it changes this verse's equals and hashCode results.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Verse(
    val id: Int,
    val poemId: Int?,
    val vorder: Int?,
    val position: Int?,
    var text: String?
)
