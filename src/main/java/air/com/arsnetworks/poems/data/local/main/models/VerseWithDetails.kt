/*
 * Holds one verse's display data: poet, title and image, plus an optional second line, positions
 * and poem id.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class VerseWithDetails(
    val poet: String,
    val title: String,
    val image: String,
    val firstText: String,
    val secondText: String? = null,
    var firstPosition: Int? = null,
    var secondPosition: Int? = null,
    var poemId: Int? = null
)
