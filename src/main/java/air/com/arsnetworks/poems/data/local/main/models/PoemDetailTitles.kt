/*
 * Groups four nullable titles: poem, category, parent category and poet.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class PoemDetailTitles(
    val poem: String?,
    val category: String?,
    val parentCategory: String?,
    val poet: String?
)
