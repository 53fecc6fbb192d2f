/*
 * Prints banner ad load outcomes to standard output: a line on success, and the LoadAdError on
 * failure.
 */
package air.com.arsnetworks.poems.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdBannerListener : AdListener() {
    override fun onAdLoaded() {
        println("onAdLoaded")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        println("Failed $adError")
    }
}
