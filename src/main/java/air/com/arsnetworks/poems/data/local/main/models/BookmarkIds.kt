/*
 * Carries an id with a title and text, either possibly null.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class BookmarkIds(
    val id: Int,
    val title: String?,
    val text: String?
)
