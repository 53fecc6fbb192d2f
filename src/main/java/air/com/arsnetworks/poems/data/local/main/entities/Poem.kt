/*
 * Immutable value: a required id plus nullable catId and title; equality compares all three.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Poem(
    val id: Int,
    val catId: Int?,
    val title: String?
)
