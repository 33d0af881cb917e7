/*
 * Turns one sale banner inventory group response into a title and a banner list. The flow emits a
 * single response from the adult or non-adult endpoint and passes it through checkResponseData.
 * The map then picks one inventory by id and builds Banner values from its items, dropping
 * incomplete ones. The whole chain runs on the IO dispatcher.
 */
package com.lorvarix.library.data.remote.sale

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.sale.SaleBannersContents
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSaleBannersRemoteDataSource private constructor(
    internal val api: SaleBannersRemoteApi
) : SaleBannersRemoteDataSource {

    override fun getSaleBannersContents(
        store: String,
        allowAdult: Boolean
    ): Flow<SaleBannersContents> {
        return flow {
            emit(
                if (allowAdult) {
                    api.getSaleBannersInventoryGroupAdult(store)
                } else {
                    api.getSaleBannersInventoryGroup(store)
                }
            )
        }.checkResponseData().map {
            // The adult flag picks both the endpoint above and the inventory id looked up here. If
            // no inventory has that id, the title is empty and banners is an empty list.
            val inventoryKey = if (allowAdult) "event_big" else "event_big_k"
            val targetInventory = it.inventoryList?.find { it.id == inventoryKey }
            val title = targetInventory?.title.orEmpty()
            val banners = targetInventory?.items?.mapNotNull { item ->
                val bannerId = item.idLorvarixObject ?: 0
                val bannerTitle = item.title.orEmpty()
                // Prefers the media whose key is the banner type plus Mobile, so type hero looks
                // for heroMobile. Without a type or a match, it falls back to the first media.
                val bannerImageMedia = item.bannerType?.let { itemBannerType ->
                    item.mediaList?.find { media -> media.mediaKey == "${itemBannerType}Mobile" }
                } ?: item.mediaList?.firstOrNull()
                val bannerImage = bannerImageMedia?.url?.let { "$it.webp" }
                val bannerTargetUrl = item.targetUrl
                // Items lacking an image URL or a target URL become null, and mapNotNull drops
                // them.
                if (bannerImage.isNullOrEmpty() || bannerTargetUrl.isNullOrEmpty()) {
                    null
                } else {
                    Banner(
                        bannerId.toString(),
                        bannerTitle,
                        bannerImage,
                        bannerTargetUrl
                    )
                }
            }.orEmpty()
            SaleBannersContents(title, banners)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        fun newInstance(api: SaleBannersRemoteApi): DefaultSaleBannersRemoteDataSource =
            DefaultSaleBannersRemoteDataSource(api)
    }
}
