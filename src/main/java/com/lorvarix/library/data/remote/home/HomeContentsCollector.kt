/*
 * Builds one HomeContents from each received HomeInventoryGroup and emits it downstream.
 * Inventories are walked in list order and sorted into comic lists, banner lists or title-only
 * entries. The personalized extra section then adds top banners. All maps and lists are local to
 * emit, so nothing carries over between groups.
 */
package com.lorvarix.library.data.remote.home

import app.logging.Sentinel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.core.home.HomeContentViewType
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup

internal class HomeContentsCollector(
    private val collector: FlowCollector<HomeContents>,
    private val tablet: Boolean
) : FlowCollector<HomeInventoryGroup> {

    /**
     * All maps are keyed by inventory id. inventoryIds fixes the display order and holds only the
     * inventories kept by the when block below.
     */
    override suspend fun emit(value: HomeInventoryGroup) {
        val inventoryIds: MutableList<String> = mutableListOf()
        val inventoryType: MutableMap<String, String> = mutableMapOf()
        val inventoryTitleMap: MutableMap<String, String> = mutableMapOf()
        val bannerContentsMap: MutableMap<String, MutableList<Banner>> = mutableMapOf()
        val comicContentsMap: MutableMap<String, MutableList<Comic>> = mutableMapOf()
        val personalizedBannerList: MutableList<Banner> = mutableListOf()
        val viewTypeMap: MutableMap<String, HomeContentViewType> = mutableMapOf()

        value.inventoryList?.forEach {
            // A missing id throws out of emit, so the whole group fails rather than one inventory
            // being skipped.
            val id = it.id ?: throw IllegalStateException("Home inventory id was not found.")
            // A null type becomes an empty string, which counts as non-dynamic, so its items are
            // still parsed.
            val type = (it.type ?: "").lowercase()
            val title = it.title ?: ""

            if (id.startsWith("comic_curation")) {
                it.items?.forEach { item ->
                    Sentinel.debug(item.toString())
                }
            }

            val bannerContentsList: MutableList<Banner> = mutableListOf()
            val comicContentsList: MutableList<Comic> = mutableListOf()

            // No items are parsed for dynamic inventories. Only their id and title are kept below.
            if (type != "dynamic") {
                it.items?.forEach { item ->
                    val comicId = item.idLorvarixObject ?: 0L
                    val title = item.title ?: ""
                    val alias = item.alias
                    val artists = item.authors?.map { a -> a.toArtist() }
                    val genre = item.genres?.firstOrNull()
                    val updatedAt = item.updatedAt

                    // An item counts as a comic only if it has a non-empty alias, at least one
                    // author and an update time. Any other item is tried as a banner.
                    if (!alias.isNullOrEmpty() && artists?.isNotEmpty() == true && updatedAt != null) {
                        val builder =
                            HomeContentsComicMapper(comicId, alias, title, genre, item, updatedAt)
                        comicContentsList.add(artists.parse(builder))
                    } else {
                        // On tablets, only sub-banner inventories use the raw media key. Every
                        // other case appends Mobile, so topBanner becomes topBannerMobile.
                        val bannerType = if (tablet) {
                            when (HomeContentType.find(id)) {
                                HomeContentType.HomeSubBanner -> item.bannerType
                                else -> item.bannerType?.plus("Mobile")
                            }
                        } else {
                            item.bannerType?.plus("Mobile")
                        }

                        // If no media has that key, the first media is used. The chosen url then
                        // gets .webp appended.
                        val imageUrl = (item.mediaList?.find { i -> i.mediaKey == bannerType }
                            ?: item.mediaList?.firstOrNull())
                            ?.url?.plus(".webp")
                        val navigateUrl = item.targetUrl

                        // Items without an image url or a target url are dropped without error.
                        if (!imageUrl.isNullOrEmpty() && !navigateUrl.isNullOrEmpty()) {
                            val banner = Banner(
                                id = "$comicId",
                                title = title,
                                imageUrl = imageUrl,
                                targetUrl = navigateUrl
                            )
                            bannerContentsList.add(banner)
                        }
                    }
                }
            }

            // The type is recorded before filtering, so types can hold ids that never enter ids.
            inventoryType[id] = type

            // Banners take priority, so an inventory that yields both banners and comics keeps
            // only its banners. A repeated id is added to ids again, while the maps keep the later
            // values.
            when {
                bannerContentsList.isNotEmpty() -> {
                    inventoryIds.add(id)
                    inventoryTitleMap[id] = title
                    bannerContentsMap[id] = bannerContentsList
                    viewTypeMap[id] = HomeContentViewType.from(it.viewType)
                }
                comicContentsList.isNotEmpty() -> {
                    inventoryIds.add(id)
                    inventoryTitleMap[id] = title
                    comicContentsMap[id] = comicContentsList
                    viewTypeMap[id] = HomeContentViewType.from(it.viewType)
                }
                // Dynamic inventories stay listed with no items and no view type.
                type == "dynamic" -> {
                    inventoryIds.add(id)
                    inventoryTitleMap[id] = title
                }
                // Ids known to HomeContentType stay listed even when empty. Any other empty
                // inventory is left out of ids.
                HomeContentType.find(id) != null -> {
                    inventoryIds.add(id)
                    inventoryTitleMap[id] = title
                }
            }
        }

        value.extra?.personalized?.forEach {
            it.items?.forEach { item ->
                val comicId = item.idLorvarixObject ?: 0L
                val title = item.title ?: ""
                // Personalized items use a fixed top banner key and have no first-media fallback,
                // so items lacking that key are skipped.
                val bannerType = if (tablet) "topBanner" else "topBannerMobile"
                val imageUrl = item.mediaList
                    ?.find { i -> i.mediaKey == bannerType }
                    ?.url?.plus(".webp")
                val navigateUrl = item.targetUrl

                if (!imageUrl.isNullOrEmpty() && !navigateUrl.isNullOrEmpty()) {
                    val banner = Banner(
                        id = "$comicId",
                        title = title,
                        imageUrl = imageUrl,
                        targetUrl = navigateUrl
                    )
                    personalizedBannerList.add(banner)
                }
            }
        }

        // If inventoryList or the personalized section is null, the matching parts are simply
        // empty.
        val contents = HomeContents(
            ids = inventoryIds,
            types = inventoryType,
            titles = inventoryTitleMap,
            banners = bannerContentsMap,
            comics = comicContentsMap,
            viewTypes = viewTypeMap,
            topBanners = personalizedBannerList
        )
        // Exactly one HomeContents is emitted per received group.
        collector.emit(contents)
    }
}
