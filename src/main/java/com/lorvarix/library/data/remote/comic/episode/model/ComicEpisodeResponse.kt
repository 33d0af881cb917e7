/*
 * Describes a comic episode response as nested immutable data classes: a list of inventory groups,
 * plus an extra block that holds details of the comic and the episode. Almost every property is
 * nullable and defaults to null, so an instance can be built from only the values present, and
 * readers must null-check each level before use. The two exceptions are Inventories.id, which must
 * always be given, and LastView.scrollEnabled, which defaults to false. Being data classes, all
 * types get value equality, copy and toString.
 */
package com.lorvarix.library.data.remote.comic.episode.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Both parts are optional, so ComicEpisodeResponse() with no arguments is a valid, empty instance.
 */
data class ComicEpisodeResponse(
        val inventoryList: List<Inventories>? = null,
        val extra: Extra? = null) {

    /**
     * id is the only property in the whole tree with no default, so every Inventories must be
     * built with one.
     */
    data class Inventories(
            val id: String,
            val title: String? = null,
            val items: List<Inventory>? = null) {

        /**
         * Each entry in a group's items carries its own title, media, target link and option; any
         * of these may be absent.
         */
        data class Inventory(
                val idLorvarixObject: Long? = null,
                val title: String? = null,
                val bannerType: String? = null,
                val mediaList : List<Media>? = null,
                val targetUrl: String? = null,
                val option: Option? = null) {

            /**
             * mediaKey and url are independent, so either may be null while the other is set.
             */
            data class Media(val mediaKey: String? = null, val url: String? = null)

            data class Option(val normal: Normal? = null) {

                data class Normal(
                        val comics: List<String>? = null,
                        val genres: List<String>? = null)
            }
        }
    }

    /**
     * comic and episode are separate optional halves, and either may be missing.
     */
    data class Extra(val comic: Comic? = null,
                     val episode: Episode? = null) {

        /**
         * Display, Genre, Property and Meta here differ from the Episode classes with the same
         * names, so code that uses both must qualify which one it means.
         */
        data class Comic(
                val id: String? = null,
                val alias: String? = null,
                val display: Display? = null,
                val artists: List<ArtistResponse>? = null,
                val genres: List<Genre>? = null,
                val badge: String? = null,
                val properties: Property? = null,
                val isAdult: Boolean? = null,
                val updatedAt: Long? = null,
                val rating: String? = null,
                val metadata: Meta? = null) {

            data class Meta(
                    val imageShuffle: Boolean? = null,
                    val isCuttoon: Boolean? = null)

            data class Display(val title: String? = null)

            data class Genre(val id: String? = null,
                             val name: String? = null)

            data class Property(
                    val expired: Boolean? = null,
                    val notForSale: Boolean? = null,
                    val commentAllowed: Boolean? = null,
                    val isRevised: Boolean? = null)
        }

        /**
         * next and prev use the smaller Synopsis shape, while scrollsInfo and pagesInfo share the
         * Meta element type.
         */
        data class Episode(
                val id: Long? = null,
                val name: String? = null,
                val display: Display? = null,
                val coin: Int? = null,
                val freedAt: Long? = null,
                val openedAt: Long? = null,
                val updatedAt: Long? = null,
                val properties: Property? = null,
                val bgm: String? = null,
                val scrollsInfo: List<Meta>? = null,
                val pagesInfo: List<Meta>? = null,
                val next: Synopsis? = null,
                val prev: Synopsis? = null,
                val topInfo: Notice? = null,
                val bottomInfo: Notice? = null,
                val preSubscriptionInfo : Notice? = null,
                val lastView: LastView? = null) {

            /**
             * Episode and Synopsis both use this Display, so changing it changes both.
             */
            data class Display(
                    val type: String? = null,
                    val displayName: String? = null,
                    val title: String? = null,
                    val artistComment: String? = null)

            data class Synopsis(
                    val id: Long? = null,
                    val name: String? = null,
                    val display: Display? = null,
                    val coin: Int? = null,
                    val freedAt: Long? = null,
                    val openedAt: Long? = null,
                    val updatedAt: Long? = null)

            data class Property(val direction: String? = null,
                                val expired: Boolean? = null,
                                val notForSale: Boolean? = null)

            data class Meta(
                    val mediaType: String? = null,
                    val width: Int? = null,
                    val height: Int? = null)

            /**
             * Notice repeats Meta's three fields and adds path.
             */
            data class Notice(
                    val mediaType: String? = null,
                    val width: Int? = null,
                    val height: Int? = null,
                    val path: String? = null)

            /**
             * Because scrollEnabled is non-null with a false default, a missing value cannot be
             * told apart from an explicit false.
             */
            data class LastView(
                    val seq: Int? = null,
                    val scrollEnabled: Boolean = false,
                    val viewedAt: Long? = null)
        }
    }

}
