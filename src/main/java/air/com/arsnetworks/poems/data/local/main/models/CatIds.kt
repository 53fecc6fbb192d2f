/*
 * Holds cat_id and parent_cat_id, each of which may be null.
 */
package air.com.arsnetworks.poems.data.local.main.models

data class CatIds(
    val cat_id: Int?,
    val parent_cat_id: Int?
)
