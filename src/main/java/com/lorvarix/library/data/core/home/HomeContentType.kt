/*
 * Maps a raw home section key to a section kind, by exact key or by key prefix, and lets callers
 * fall back to a generic comic or banner kind when no key matches.
 */
package com.lorvarix.library.data.core.home

enum class HomeContentType(val value: String, val prefix: Boolean) {
    UpperBanner("upper_banner", false),
    OrderGenres("taste_setting", false),
    OrderExplore("order_explore", false),
    OrderRecent("order_recent", false),
    OrderConceptRanking("concept_ranking", false),
    OrderRecommendTag("recommend_tag", true),
    DynamicComicScheduledLatest("comic_scheduled_latest", false),
    OrderComingSoon("coming_soon", true),
    DynamicComicNew("comic_new", false),
    OrderOriginal("comic_original", false),
    OrderUpSubscription("order_up_subscription", false),
    HomeSubBanner("home_sub_", true),
    OrderCuration("order_curation_", true),
    OrderProductsLorvarix("order_storefarm", false),
    PublisherBanner("comic_printed_ownership", false),
    UndefinedBanner("", false),
    UndefinedComic("", false),
    HomeSubBannerFirst("home_sub_1", false),
    HomeSubBannerDefault("home_sub_", true);

    companion object {
        fun find(value: String): HomeContentType? {
            val types = HomeContentType.values()
            for (type in types) {
                // Constants are tried in declaration order and the first hit wins, so reordering
                // them changes results; prefix kinds match any key starting with their value, e.g.
                // "recommend_tag_3" gives OrderRecommendTag.
                if (when (type.prefix) {
                    true -> value.startsWith(type.value)
                    else -> type.value == value || "${type.value}_k" == value
                })
                    return type
            }
            return null
        }

        fun find(value: String, haveComics: Boolean, haveBanners: Boolean): HomeContentType? {
            val type = find(value)
            return if (type != null)
                type
            else if (haveComics)
                HomeContentType.UndefinedComic
            else if (haveBanners)
                HomeContentType.UndefinedBanner
            else
                null
        }
    }
}
