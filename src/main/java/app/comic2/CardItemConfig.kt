/*
 * Bundles the CDN host, thumbnail type and optional comic click callback that a card section is
 * configured with.
 */
package app.comic2

import app.home.list.ThumbnailType
import app.section.SectionConfig
import com.lorvarix.library.data.core.comic.Comic

class CardItemConfig(
    val ccdnHost: String,
    val cardType: ThumbnailType,
    val onClick: ((Comic) -> Unit)?
) : SectionConfig
