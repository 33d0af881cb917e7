/*
 * Items of a user content list, made of a Header that carries the filter and sort strings and Body
 * entries that describe single content items.
 */
package com.lorvarix.api.common.model.user

sealed class UserContent {

    data class Header(
        val filter: String,
        val sort: String
    ) : UserContent()

    data class Body(
        val contentId: String,
        val alias: String,
        val locale: String,
        val title: String,
        val description: String,
        val contentType: String,
        val badge: String,
        val notification: Boolean = false,
        val updatedAt: Long
    ) : UserContent()

}
