/*
 * App-wide constants, with both endpoint URLs taken from the build config, plus two mutable
 * process-wide fields that any caller can read and change.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.BuildConfig

object AppConfig {
    const val BASE_URL = BuildConfig.API_URL
    const val STREAM_BASE_URL = BuildConfig.STREAM_URL
    const val AppNameAPI = "poem"
    const val URL_CONTACT_US = "support@verse-hub.example"
    const val ACTION = "WelcomeMessage"
    const val adInterval = 10
    var inShowingDaily: Boolean = false
    var currentPoetId: Int = -1
}
