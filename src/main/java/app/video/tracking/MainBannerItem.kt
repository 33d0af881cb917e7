package app.video.tracking

/**
 * An item of the main banner: a still image (BannerImage) or a video (VideoState), each carrying
 * its BannerUiData. Abstract rather than sealed, because the Java VideoState extends it.
 */
abstract class MainBannerItem
