/*
 * Models one comic episode as a viewer loads it, with nested types for neighbouring-episode
 * summaries, per-image metadata and optional properties, plus helpers that build image URIs
 * against a host the caller supplies. Scroll and page viewers each have their own image metadata
 * list. getImage picks one list by its scroll flag, maps a viewer index to a 1-based content image
 * number and adds a quality level taken from the screen width. A URI it returns can then go to
 * getImageWithSignature for signing parameters. toSynopsis reduces the episode to the Synopsis
 * shape used for neighbours.
 */
package com.lorvarix.library.data.core.comic

import android.net.Uri
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import java.util.Locale

data class Episode(
    val id: Long,
    val alias: String,
    val type: Type,
    val title: String,
    val description: String,
    val writerComment: String,
    val coin: Int,
    val updatedAt: Long,
    val properties: Properties? = null,
    val imageMetaForScroll: List<ImageMeta>? = null,
    val imageMetaForPage: List<ImageMeta>? = null,
    val bannersForScroll: List<Banner>? = null,
    val bannersForPage: List<Banner>? = null,
    val synopsisForNext: Synopsis? = null,
    val synopsisForPrevious: Synopsis? = null,
    val stateProperties: ComicEpisodesForUser.StateProperties? = null,
    val lastViewedIndex: Int? = null,
    val lastViewScrollEnabled: Boolean? = null
) {

    data class Synopsis(
        val id: Long,
        val alias: String,
        val type: Type,
        val title: String,
        val description: String,
        val comment: String,
        val coin: Int,
        val freedAt: Long,
        val openedAt: Long,
        val updatedAt: Long
    ) {

        fun getCoverThumbnail(host: String, comicId: String): Uri? {
            try {
                // The query text is written inside the encoded path string rather than added with
                // appendQueryParameter, and any exception from parsing or building gives null.
                return Uri.parse(host).buildUpon()
                    .appendEncodedPath("v2/comics/$comicId/episodes/$id/images/cover.webp?updated=$updatedAt&width=300")
                    .build()
            } catch (e: Throwable) {
            }
            return null
        }
    }

    data class ImageMeta(
        val type: Type,
        val imageType: ImageType,
        val width: Int,
        val height: Int,
        val path: String?
    ) {

        fun getImage(host: String): Uri? {
            try {
                // A null path skips the block and returns null.
                path?.let {
                    return Uri.parse(host).buildUpon().appendEncodedPath(it).build()
                }
            } catch (e: Throwable) {
            }
            return null
        }

        enum class Type(val value: String) {

            Image("Image"),
            NoticeForTop("notice_for_top"),
            NoticeForBottom("notice_for_bottom"),
            NoticeForPreSubscription("notice_for_pre_subscription");

            companion object {

                /**
                 * Returns null for a null or unmatched value, and the match is case-sensitive,
                 * unlike Episode.Type.find.
                 */
                fun find(value: String?): ImageMeta.Type? {
                    return value?.let { v -> values().find { it.value == v } }
                }

            }

        }

        enum class ImageType(val value: String) {

            Jpeg("image/jpeg"),
            Png("image/png"),
            Gif("image/gif");

            companion object {

                fun find(value: String?): ImageMeta.ImageType? {
                    return value?.let { v -> values().find { it.value == v } }
                }

            }
        }
    }

    data class Properties(
        val badges: String? = null,
        val sequence: Int? = null,
        val leftToRight: Boolean? = null,
        val bgm: String? = null,
        val viewed: Boolean? = null,
        val expired: Boolean? = null,
        val notForSale: Boolean? = null,
        val freedAt: Long? = null,
        val openedAt: Long? = null,
        val publishedAt: Long? = null,
        var purchased: Boolean? = null,
        var imageSignatureType: String? = null
    )

    enum class Type(val value: String) {

        General("g"),
        Prologue("p"),
        Epilogue("e"),
        Notice("n"),
        SideStory("s"),
        Extra("x"),
        Bundle("b");

        companion object {

            /**
             * Never returns null: a null or unknown code falls back to General, and input is
             * lowercased with Locale.ROOT, so "P" gives Prologue.
             */
            fun find(value: String?): Type {
                return value?.let { raw ->
                    values().find { raw.lowercase(Locale.ROOT) == it.value }
                } ?: General
            }

        }

    }

    fun getCoverThumbnail(host: String, comicId: String): Uri? {
        try {
            return Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$comicId/episodes/$id/images/cover.webp?updated=$updatedAt&width=300")
                .build()
        } catch (e: Throwable) {
        }
        return null
    }

    fun getImage(width: Int, host: String, comicId: String, scroll: Boolean, index: Int): Uri? {
        try {
            val meta = if (scroll) imageMetaForScroll else imageMetaForPage
            // start and end bound the run of Image entries. For [NoticeForTop, Image, Image,
            // Image, NoticeForBottom], start is 1 and end is 3, so index 2 gives imageIndex 1 and
            // file 2.webp. With null metadata or no Image entries, both are 0, so only index 0 is
            // accepted.
            val start = (meta?.indexOfFirst { it.type == ImageMeta.Type.Image }
                ?.takeIf { it > -1 } ?: 0)
            val end = (meta?.indexOfLast { it.type == ImageMeta.Type.Image }
                ?.takeIf { it > -1 } ?: 0)

            return if (index in start..end) {
                val imageIndex = index - start
                val viewerType = if (scroll) "scrolls" else "pages"
                return Uri.parse(host).buildUpon()
                    .appendEncodedPath("v2/comics/$comicId/episodes/$id/contents/$viewerType/${imageIndex + 1}.webp?purchased=${properties?.purchased ?: false}&q=${getImageQuality(width)}&updated=$updatedAt")
                    .build()
            } else null
        } catch (e: Throwable) {
            // Any exception while selecting or building gives null instead of propagating.
            null
        }
        return null
    }

    fun getImageQuality(screenWidth: Int): Int {
        // Widths of 1080 and up give 40, 720 to 1079 give 30, and anything narrower, including
        // zero or negative, gives 20.
        val quality: Int = if (screenWidth > 1079) {
            40
        } else if (screenWidth > 719) {
            30
        } else {
            20
        }
        return quality
    }

    fun getImageWithSignature(
        uri: Uri,
        imageSignature: ComicEpisodeImageSignature
    ): Uri? {
        try {
            // appendQueryParameter encodes each value and keeps the query the URI already has, so
            // signing goes after getImage or getCoverThumbnail.
            return uri.buildUpon()
                .appendQueryParameter("Policy", imageSignature.policy)
                .appendQueryParameter("Signature", imageSignature.signature)
                .appendQueryParameter("Key-Pair-Id", imageSignature.key)
                .build()
        } catch (e: Throwable) {
        }
        return null
    }

    fun isCrossViewer(): Boolean {
        // True only when both lists hold entries, while isOnlyPageViewerMode needs page entries
        // and a null or empty scroll list.
        return !imageMetaForPage.isNullOrEmpty() && !imageMetaForScroll.isNullOrEmpty()
    }

    fun isLastEpisode(): Boolean {
        // The last episode is decided only by a missing next synopsis, not by sequence or type.
        return this.synopsisForNext == null
    }

    fun isOnlyPageViewerMode(): Boolean {
        return !imageMetaForPage.isNullOrEmpty() && imageMetaForScroll.isNullOrEmpty()
    }

    fun toSynopsis(): Synopsis {
        // A missing properties object or timestamp becomes 0L, and writerComment fills the
        // Synopsis comment field.
        val freedAt = properties?.freedAt ?: 0L
        val openedAt = properties?.openedAt ?: 0L
        return Synopsis(id, alias, type, title, description, writerComment, coin, freedAt, openedAt, updatedAt)
    }
}
