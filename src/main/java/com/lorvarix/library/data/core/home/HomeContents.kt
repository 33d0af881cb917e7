/*
 * Bundles one home screen load: ordered section ids, string-keyed maps of type, title, banners,
 * comics and view type, plus separate top banners.
 */
package com.lorvarix.library.data.core.home

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic

data class HomeContents(
        val ids: List<String>,
        val types: Map<String, String>,
        val titles: Map<String, String>,
        val banners: Map<String, List<Banner>>,
        val comics: Map<String, List<Comic>>,
        val viewTypes: Map<String, HomeContentViewType>,
        val topBanners: List<Banner>)
