/*
 * Models one main banner from the remote API, with nested badge and media entries. All fields are
 * nullable; scalar fields default to 0, false or an empty string when a constructor call omits
 * them, but badgeList and mediaList have no default and must be given.
 */
package com.lorvarix.library.data.remote.banner.dto

data class MainBannerResponse(
	val id: Int? = 0,
	val mainBannerId: Int? = 0,
	val mainBannerPlatformId: Int? = 0,
	val orderNum: Int? = 0,
	val page: String? = "",
	val isAdult: Boolean? = false,
	val store: String? = "",
	val platform: String? = "",
	val minAppVersion: String? = "",
	val maxAppVersion: String? = "",
	val title: String? = "",
	val startedAt: String? = "",
	val endedAt: String? = "",
	val genreId: Int? = 0,
	val genre: String? = "",
	val genreName: String? = "",
	val bannerFormat: String? = "",
	val isAdultBadge: Boolean? = false,
	val appTargetUrl: String? = "",
	val webTargetUrl: String? = "",
	val createdAt: String? = "",
	val updatedAt: String? = "",
	val badgeList: List<Badge>?,
	val mediaList: List<Media>?
) {
	/**
	 * One entry of badgeList, with the same nullable, defaulted fields.
	 */
	data class Badge(
		val type: String? = "",
		val badgeType: String? = "",
		val order: Int? = 0
	)
	/**
	 * One entry of mediaList; type, bucket and url default to empty strings.
	 */
	data class Media(
		val type: String? = "",
		val bucket: String? = "",
		val url: String? = ""
	)
}
