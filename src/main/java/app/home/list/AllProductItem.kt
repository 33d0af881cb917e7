/*
 * Holds title, author and untyped badges with their size as CardContent.
 */
package app.home.list

import app.layout.size.BadgeSize

data class AllProductItem(
    val title: String,
    val author: String,
    val badges: ArrayList<Any>,
    val badgeSize: BadgeSize,
) : CardContent
