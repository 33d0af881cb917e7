/*
 * Gson model whose suggestion list comes from the "relations" key and stays null when that key is
 * absent.
 */
package com.lorvarix.api.common.response

import com.lorvarix.api.common.model.SuggestedContent

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
        @SerializedName("relations") val data: List<SuggestedContent>? = null
)
