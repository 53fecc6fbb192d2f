/*
 * Parcelable favorite entry: an id plus nullable poem, verse and poet image texts.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritePoem(val id:Int,val poem: String?, val verse: String?, val poetImage: String?):Parcelable
