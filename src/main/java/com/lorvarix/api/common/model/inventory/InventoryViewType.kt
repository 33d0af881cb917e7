/*
 * Maps the layout names found in JSON to enum constants through Gson's SerializedName, then folds
 * them onto the smaller set of home listing options.
 */
package com.lorvarix.api.common.model.inventory

import com.lorvarix.api.wrapper.model.ListingOption

import com.google.gson.annotations.SerializedName

enum class InventoryViewType {
    @SerializedName("wideBanner")
    WIDE_BANNER,
    @SerializedName("fullBanner")
    FULL_BANNER,
    @SerializedName("halfBanner")
    HALF_BANNER,
    @SerializedName("detailsList")
    DETAILS_LIST,
    @SerializedName("hot")
    HOT,
    @SerializedName("coverList")
    COVER_LIST,
    @SerializedName("squareList")
    SQUARE_LIST,
    @SerializedName("thumbnailList")
    THUMB_LIST,
    @SerializedName("foryou")
    FOR_YOU,
    @SerializedName("free")
    FREE,
    @SerializedName("empty")
    NONE,
    ;

    /**
     * Only five types keep a matching option; COVER_LIST, SQUARE_LIST, THUMB_LIST, FOR_YOU, FREE
     * and NONE all fall to CONTENT_LIST, and so does any new constant not given its own branch.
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
