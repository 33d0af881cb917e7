package com.lorvarix.api.comics.model

import com.google.gson.annotations.SerializedName

/**
 * Each constant is keyed by its SerializedName value. Only RATING_19 carries ja and en labels.
 */
enum class ComicRating (
    val ko: String,
    val ja: String,
    val en: String
) {
    @SerializedName("1")
    RATING_1("전체 이용가", "", ""),
    @SerializedName("12")
    RATING_12("12세 이용가", "", ""),
    @SerializedName("15")
    RATING_15("15세 이용가", "", ""),
    @SerializedName("19")
    RATING_19("19세 이용가","18", "R"),
    @SerializedName("99")
    RATING_99("", "", ""),
    @SerializedName("")
    NONE("", "", "");
}
