package com.lorvarix.api.wrapper.model

/**
 * How a home section lays out its items. InventoryViewType.toHomeListingOption picks one for each
 * inventory view type; types without a layout of their own become CONTENT_LIST.
 */
enum class ListingOption {
    WIDE_BANNER,
    FULL_BANNER,
    HALF_BANNER,
    DETAILS_LIST,
    HOT_LIST,
    CONTENT_LIST
}
