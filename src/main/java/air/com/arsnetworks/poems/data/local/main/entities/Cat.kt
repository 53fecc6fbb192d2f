/*
 * Immutable value type holding a required id plus nullable poetId, text and parentId.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Cat(
    val id: Int,
    val poetId: Int?,
    val text: String?,
    val parentId: Int?
)
