package com.lorvarix.api.common.model.inventory

import com.lorvarix.api.wrapper.model.ListingOption

import com.google.gson.annotations.SerializedName as b

enum class InventoryViewType {
    @b("wideBanner")
    WIDE_BANNER,
    @b("fullBanner")
    FULL_BANNER,
    @b("halfBanner")
    HALF_BANNER,
    @b("detailsList")
    DETAILS_LIST,
    @b("hot")
    HOT,
    @b("coverList")
    COVER_LIST,
    @b("squareList")
    SQUARE_LIST,
    @b("thumbnailList")
    THUMB_LIST,
    @b("foryou")
    FOR_YOU,
    @b("free")
    FREE,
    @b("empty")
    NONE,
    ;

    /**
     * Only banner, details and hot types keep their own layout; every other constant, NONE
     * included, becomes CONTENT_LIST, and so will any new constant without its own branch.
     */
    fun toHomeListingOption(): ListingOption =
        when (this) {
            WIDE_BANNER -> ListingOption.WIDE_BANNER
            FULL_BANNER -> ListingOption.FULL_BANNER
            HALF_BANNER -> ListingOption.HALF_BANNER
            DETAILS_LIST -> ListingOption.DETAILS_LIST
            HOT -> ListingOption.HOT_LIST
            else -> ListingOption.CONTENT_LIST
        }
}
