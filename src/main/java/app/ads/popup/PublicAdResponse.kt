/*
 * Ad response subclass that overrides adInfo as a settable property and adds an untyped item list
 * that starts null.
 */
package app.ads.popup

import ads3.AdInfo
import com.obleria.sdk.model.response.public_response.ObleRiaPublicAdResponse

class PublicAdResponse(adInfo: AdInfo) : ObleRiaPublicAdResponse(adInfo) {

    override var adInfo: AdInfo = adInfo

    @JvmField
    var items: List<*>? = null
}
