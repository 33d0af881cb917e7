/*
 * One subscribed comic from the paged list; unlike the recents entry, it has a notification flag
 * and lastEpisodePublishedAt instead of viewedAt.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.model

data class SubscriptionsInventoryComic(
        val idLorvarixObject: Long,
        val alias: String?,
        val title: String?,
        val identities: List<SubscriptionsAuthor>?,
        val genres: List<String>?,
        val badges: String?,
        val isAdult: Boolean,
        val contentsState: String?,
        val notification: Boolean,
        val lastEpisodePublishedAt: Long,
        val updatedAt: Long
)
