/*
 * Immutable value holding id, catId and an integer counting; no field is nullable.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Counter(
    val id: Int,
    val catId: Int,
    val counting: Int
)
