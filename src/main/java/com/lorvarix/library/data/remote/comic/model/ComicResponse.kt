/*
 * Models a comic record as nested data classes: a wrapper holding one content object, which in
 * turn holds related entries, display text, flags and metadata, and reuses ArtistResponse for its
 * artist lists. Every field is nullable and defaults to null, so a field left out at construction
 * stays null and each read needs a null check.
 */
package com.lorvarix.library.data.remote.comic.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class ComicResponse(
	val content: ContentResponse? = null,
) {
	/**
	 * Genres here are plain strings, while related entries carry genres as id and name pairs.
	 */
	data class ContentResponse(
		val id: Long? = null,

		val alias: String? = null,

		val artists: List<ArtistResponse>? = null,

		val genres: List<String>? = null,

		val badge: String? = null,

		val isAdult: Boolean? = null,

		val updatedAt: Long? = null,

		val rating: String? = null,

		val freedEpisodeSize: Int? = null,

		val publishedAt: Long? = null,

		val lastEpisodePublishedAt: Long? = null,

		val related: List<RelatedResponse>? = null,

		val display: DisplayResponse? = null,

		val properties: PropertiesResponse? = null,

		val metadata: MetaResponse? = null,
	) {
		/**
		 * A related entry keeps its title directly, unlike the top-level content, whose title sits
		 * in display.
		 */
		data class RelatedResponse(
			val id: Long? = null,

			val alias: String? = null,

			val title: String? = null,

			val genres: List<RelatedGenreResponse>? = null,

			val artists: List<ArtistResponse>? = null,

			val badge: String? = null,

			val updatedAt: Long? = null,
		) {
			data class RelatedGenreResponse(
				val id: String? = null,

				val name: String? = null,
			)
		}

		data class PropertiesResponse(
			val expired: Boolean? = null,

			val notForSale: Boolean? = null,

			val isCrossView: Boolean? = null,

			val hasSide: Boolean? = null,

			val hasBgm: Boolean? = null,

			val tags: List<String>? = null,
		)

		data class DisplayResponse(
			val title: String? = null,

			val schedule: String? = null,

			val notice: String? = null,

			val editorComment: String? = null,

			val synopsis: String? = null,
		)

		data class MetaResponse(
			val copyright: String? = null,

			val fromEpub: Boolean? = null,
		)
	}
}
