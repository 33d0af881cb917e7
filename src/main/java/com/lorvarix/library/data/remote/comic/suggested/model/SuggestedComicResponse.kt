/*
 * Gson reads the JSON field relations into data, which stays nullable when missing.
 */
package com.lorvarix.library.data.remote.comic.suggested.model

import com.lorvarix.library.data.core.comic.SuggestedComic
import com.google.gson.annotations.SerializedName

data class SuggestedComicResponse(
        @SerializedName("relations")
        val data: List<SuggestedComic>? = null
)
