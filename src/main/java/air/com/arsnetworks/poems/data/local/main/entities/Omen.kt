/*
 * Immutable value with a required id and nullable text, position and grp fields.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Omen(
    val id: Int,
    val text: String?,
    val position: Int?,
    val grp: Int?
)
