/*
 * Gson maps a JSON reply: an integer status plus a list of entries, each naming a file, folder and
 * poem.
 */
package air.com.arsnetworks.poems.data.remote.models

import com.google.gson.annotations.SerializedName

data class PoemVoiceResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val `data`: List<Person>
) {
    /**
     * Ids are strings here; poemId reads the key poem_id.
     */
    data class Person(
        @SerializedName("file")
        val file: String,
        @SerializedName("folder")
        val folder: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("poem_id")
        val poemId: String
    )
}
