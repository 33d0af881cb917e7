/*
 * Builds a PersonalContent for subscribed content by passing its arguments straight to the parent
 * constructor.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.ContentType

/**
 * lastEpisodePublishTime is passed on as lastEpisodePublishedAt, and contentsState is passed by
 * name because it has no default here.
 */
class SubscribedContent(
    type: ContentType,
    id: Long,
    alias: String,
    title: String = "",
    badges: String? = null,
    _authors: List<@JvmSuppressWildcards Identity>? = null,
    locale: String = "kr",
    timestamp: Long = 0,
    updatedAt: Long = 0,
    lastEpisodePublishTime: Long = 0,
    contentsState: String?
) : PersonalContent(
    type,
    id,
    alias,
    title,
    badges,
    _authors,
    locale,
    timestamp,
    updatedAt,
    contentsState = contentsState,
    lastEpisodePublishedAt = lastEpisodePublishTime
)
