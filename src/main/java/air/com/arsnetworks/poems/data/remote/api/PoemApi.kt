/*
 * Declares Retrofit endpoints as suspend functions that POST form-encoded fields and return
 * Sandwich ApiResponse wrappers.
 */
package air.com.arsnetworks.poems.data.remote.api

import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse

import com.skydoves.sandwich.ApiResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PoemApi {

    @FormUrlEncoded
    @POST("poem-voice.php")
    suspend fun getPoemVoice(
        @Field("appname")  appName: String,
        @Field("key")  key: String,
        @Field("poemid")  poemId: Int
    ) : ApiResponse<PoemVoiceResponse>

    /**
     * Posts to the same script as getPoemVoice, sending action, os, ver and lang fields in place
     * of a poem id.
     */
    @FormUrlEncoded
    @POST("poem-voice.php")
    suspend fun getChangeList(
        @Field("appname")  appName: String,
        @Field("key")  key: String,
        @Field("action")  action: String,
        @Field("os")  os: String,
        @Field("ver")  versionName: String,
        @Field("lang")  lang: String
    ) : ApiResponse<ChangeList>
}
