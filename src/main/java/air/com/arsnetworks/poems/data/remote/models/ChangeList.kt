/*
 * Gson fills these classes from a JSON reply: an integer status and one nested data object.
 */
package air.com.arsnetworks.poems.data.remote.models

import com.google.gson.annotations.SerializedName

data class ChangeList(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Record id, title and body text.
     */
    data class Data(
        @SerializedName("body")
        val body: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )
}
