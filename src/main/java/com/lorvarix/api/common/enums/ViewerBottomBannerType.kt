/*
 * Pairs a group id with a banner id; the KID_BANNER ids end in "_k".
 */
package com.lorvarix.api.common.enums

enum class ViewerBottomBannerType(val groupId: String, val bannerId: String) {
    ADULT_BANNER("comic_viewer", "comic_viewer_banner"),
    KID_BANNER("comic_viewer_k", "comic_viewer_banner_k");
}
