/*
 * Wraps a BannerUiData as the image kind of MainBannerItem.
 */
package app.video.tracking

data class BannerImage(
    val data: BannerUiData,
) : MainBannerItem() {
    override fun toString(): String = "Image(data=$data)"
}
