/*
 * Click event carrying the tapped banner and its list position.
 */
package app.banner4

import com.lorvarix.library.data.core.banner.Banner

data class BannerSelect(val position: Int, val banner: Banner) : BannerInteractionEvent()
