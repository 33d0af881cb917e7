/*
 * Curation kinds; Gson maps the JSON strings similar, recommend and coldstart onto these
 * constants.
 */
package com.lorvarix.api.common.model.curation

import com.google.gson.annotations.SerializedName

enum class CurationType(val value: String) {
    @SerializedName("similar") SIMILAR("similar"),
    @SerializedName("recommend") RECOMMEND("recommend"),
    @SerializedName("coldstart") COLDSTART("coldstart")
}
