/*
 * Wraps PoemApi calls, filling in the app name and key so callers pass only what varies, and
 * returns the Sandwich ApiResponse results unchanged.
 */
package air.com.arsnetworks.poems.data.remote

import air.com.arsnetworks.poems.data.remote.api.PoemApi
import air.com.arsnetworks.poems.data.remote.models.ChangeList
import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.utils.AppConfig

import com.skydoves.sandwich.ApiResponse

import java.util.Locale

import javax.inject.Inject

class RemoteRepo @Inject constructor(private val poemApi: PoemApi) {

    suspend fun getPoemVoiceList(poemId : Int): ApiResponse<PoemVoiceResponse> {
        return poemApi.getPoemVoice(AppConfig.AppNameAPI,"YOUR_API_KEY",poemId)
    }

    suspend fun getChangeList(): ApiResponse<ChangeList> {
        // Sends the device's default locale language code, such as en, with the change-list
        // request.
        val lang = Locale.getDefault().language
        return poemApi.getChangeList(AppConfig.AppNameAPI,"YOUR_API_KEY",AppConfig.ACTION, "android", "4.3.1", lang)
    }

}
