/*
 * Pairs a title with store items; @Keep guards the class against shrinking.
 */
package com.lorvarix.library.data.remote.home.model

import androidx.annotation.Keep

@Keep
data class HomeStorefarmsResponse(
    val title: String,
    val items: List<HomeStorefarmResponse>
)
