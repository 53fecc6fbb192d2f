/*
 * Carries an id with a title and text, both possibly null.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class PoemAndFirstVerse(
    val id: Int,
    val title: String?,
    val text: String?
)
