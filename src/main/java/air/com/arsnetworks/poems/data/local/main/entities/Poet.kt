/*
 * Immutable value with a required id and eleven nullable fields: push, active and catId are
 * integers, and the other eight are strings.
 */
package air.com.arsnetworks.poems.data.local.main.entities

data class Poet(
    val id: Int,
    val name: String?,
    val push: Int?,
    val active: Int?,
    val catId: Int?,
    val poetName: String?,
    val birth: String?,
    val birthLocation: String?,
    val death: String?,
    val deathLocation: String?,
    val bio: String?,
    val url: String?
)
