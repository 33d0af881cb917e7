/*
 * Models the item kinds a content section can hold as one sealed hierarchy. Each subclass maps its
 * own fields onto four shared base values (title, target URI, locale and log title), so callers
 * can read those values from any item without knowing its kind. Callers can also branch
 * exhaustively with `when` to reach kind-specific fields. Some kinds hard-code the log title, and
 * others take it from a required `sectionTitle`.
 */
package com.lorvarix.api.wrapper.model

import com.lorvarix.api.common.enums.ContentType

/**
 * The `parentLocale` default of null is not relied on here, because each subclass shown passes it
 * explicitly. Null reaches it only through the `locale` of Content, SubscribedComic or
 * RecentComic. The other kinds pass an empty string.
 */
sealed class SectionItem(
        val parentTitle: String,
        val parentTargetUri: String,
        val parentLocale: String? = null,
        val logTitle: String) {

    /**
     * All four base values are empty strings. `log` is the only `var` in the hierarchy. Because it
     * sits in the primary constructor, changing it also changes `equals` and `hashCode`, so an
     * instance should not be mutated while it is stored as a key or set member.
     */
    data class Fixed(val id: String, var log: String? = null) : SectionItem("", "", "", "")

    /**
     * The base target comes from `targetUrl`, and the title is left empty. The log title is a
     * fixed non-ASCII label, not a value supplied by the caller. `updatedAt` and all the other
     * fields have no defaults and must be given.
     */
    data class WaitForFree(
            val id: String,
            val type: ContentType,
            val updatedAt: Long,
            val imageUrl: String,
            val targetUrl: String,
            val mediaPath: String) : SectionItem("", targetUrl, "", "매매무")

    /**
     * This is the fullest kind; it forwards title, targetUri, locale and sectionTitle to the base.
     * Every field except `id`, `type` and `sectionTitle` has a default. Because `sectionTitle`
     * comes last, a caller that skips earlier defaults must pass it by name. `backgroundColor`
     * defaults to 0.
     */
    data class Content(
            val id: Long,
            val type: ContentType,
            val title: String = "",
            val subtitle: String = "",
            val description: String = "",
            val badges: String? = null,
            val imageUri: String = "",
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val locale: String? = null,
            val freeContents: Long = 0L,
            val options: Map<String, String> = emptyMap(),
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sectionTitle: String
    ) : SectionItem(title, targetUri, locale, sectionTitle)

    /**
     * The base log title is empty. Logging data travels separately in the required `setIdForLog`.
     * `sequence` defaults to 0, so unset items tie when ordered by it.
     */
    data class Curation(
            val id: Long,
            val type: ContentType,
            val title: String,
            val targetUri: String = "",
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val badges: String? = null,
            val setIdForLog: String,
            val sequence: Int = 0) : SectionItem(title, targetUri, "", "")

    /**
     * The log title comes from `sectionTitle`, and the locale is always empty. DetailList has the
     * same fields, but data-class equality also compares class, so a Hot never equals a DetailList
     * with matching values.
     */
    data class Hot(
            val id: Long,
            val type: ContentType,
            val title: String,
            val badges: String? = null,
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val freeContents: Long = 0L,
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sectionTitle: String) : SectionItem(title, targetUri, "", sectionTitle)

    /**
     * The log title is fixed to "hero". `sequence` defaults to 0, as in Curation.
     */
    data class FullBanner(
            val id: Long,
            val type: ContentType,
            val title: String,
            val badges: String? = null,
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val freeContents: Long = 0L,
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sequence: Int = 0) : SectionItem(title, targetUri, "", "hero")

    /**
     * Same fields as FullBanner but without `sequence`, and the log title is fixed to "sale".
     */
    data class SaleBanner(
            val id: Long,
            val type: ContentType,
            val title: String,
            val badges: String? = null,
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val freeContents: Long = 0L,
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "") : SectionItem(title, targetUri, "", "sale")

    /**
     * Same fields as SaleBanner, but the log title is an empty string rather than a fixed label.
     */
    data class WideBanner(
            val id: Long,
            val type: ContentType,
            val title: String,
            val badges: String? = null,
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val freeContents: Long = 0L,
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "") : SectionItem(title, targetUri, "", "")

    /**
     * This kind mirrors Hot field for field, using `sectionTitle` as the log title.
     */
    data class DetailList(
            val id: Long,
            val type: ContentType,
            val title: String,
            val badges: String? = null,
            val targetUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val freeContents: Long = 0L,
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sectionTitle: String) : SectionItem(title, targetUri, "", sectionTitle)

    /**
     * This kind has no streaming, colour, free-count or media fields. It carries `options` like
     * Content, with an empty locale and log title.
     */
    data class StoreFarm(
            val id: Long,
            val type: ContentType,
            val title: String,
            val subtitle: String = "",
            val description: String = "",
            val imageUri: String = "",
            val badges: String? = null,
            val targetUri: String = "",
            val options: Map<String, String> = emptyMap(),
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L
    ) : SectionItem(title, targetUri, "", "")

    /**
     * There is no `targetUri` field, so `parentTargetUri` is always an empty string. The kind
     * keeps `locale` and adds `alias`.
     */
    data class SubscribedComic(
            val id: Long,
            val type: ContentType,
            val alias: String = "",
            val title: String = "",
            val subtitle: String = "",
            val description: String = "",
            val badges: String? = null,
            val imageUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val locale: String? = null,
            val freeContents: Long = 0L,
            val options: Map<String, String> = emptyMap(),
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sectionTitle: String) : SectionItem(title, "", locale, sectionTitle)

    /**
     * The field list is identical to SubscribedComic, including the empty base target URI. The two
     * kinds differ only by type when matched or compared.
     */
    data class RecentComic(
            val id: Long,
            val type: ContentType,
            val alias: String = "",
            val title: String = "",
            val subtitle: String = "",
            val description: String = "",
            val badges: String? = null,
            val imageUri: String = "",
            val streamingUri: String? = null,
            val streamingThumbUri: String? = null,
            val backgroundColor: Int = 0X00000000,
            val locale: String? = null,
            val freeContents: Long = 0L,
            val options: Map<String, String> = emptyMap(),
            val isAdultContent: Boolean = false,
            val updatedAt: Long = 0L,
            val mediaPath: String = "",
            val sectionTitle: String) : SectionItem(title, "", locale, sectionTitle)
}
