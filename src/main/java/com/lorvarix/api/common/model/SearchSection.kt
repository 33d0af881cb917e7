/*
 * Models one search result section read by Gson: a content type that defaults to COMIC, plus its
 * items. The nested sealed group places Item under one base type with the Footer and Empty
 * singletons, so a single list can hold real results and these markers. The items field itself
 * holds only Item entries.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.ContentType

data class SearchSection(
    @SerializedName("type")
    val contentType: ContentType = ContentType.COMIC,
    @SerializedName("items")
    val items: List<SearchSectionGroup.Item> = listOf<SearchSectionGroup.Item>()
) {
    sealed class SearchSectionGroup {

        data class Item(
                @SerializedName("id") var id: Long,
                @SerializedName("alias") var alias: String,
                @SerializedName("adult") var adult: Boolean = false,
                @SerializedName("type") var contentType: ContentType? = null,
                @SerializedName("publishedAt") var publishTime: Long = 0L,
                @SerializedName("updatedAt") var updatedAt: Long = 0L,
                @SerializedName("authors") var authors: List<IdNamePair> = emptyList(),
                @SerializedName("title") var title: String? = null,
                @SerializedName("book") var book: Boolean = false
        ): SearchSectionGroup()

        object Footer : SearchSectionGroup()

        object Empty : SearchSectionGroup()
    }
}
