/*
 * Parcelable bundle of one daily poem's fields, each nullable, so it can pass through Intents or
 * Bundles.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyPoemDetails(
    val poet: String?, val image: String?, val cat: String?, val poem: String?,
    val poemId: Int?, val verses: String?, val date: String?
) : Parcelable
