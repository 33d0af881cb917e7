/*
 * Wraps one String id, and two instances are equal exactly when their ids match.
 */
package com.lorvarix.library.data.cache.home.model

data class HomeTopBannerEntity(
        val id: String)
