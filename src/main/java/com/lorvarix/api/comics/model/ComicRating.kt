package com.lorvarix.api.comics.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each constant is keyed by its SerializedKey value. Only RATING_19 carries ja and en labels.
 */
enum class ComicRating (
    val ko: String,
    val ja: String,
    val en: String
) {
    @SerializedKey("1")
    RATING_1("전체 이용가", "", ""),
    @SerializedKey("12")
    RATING_12("12세 이용가", "", ""),
    @SerializedKey("15")
    RATING_15("15세 이용가", "", ""),
    @SerializedKey("19")
    RATING_19("19세 이용가","18", "R"),
    @SerializedKey("99")
    RATING_99("", "", ""),
    @SerializedKey("")
    NONE("", "", "");
}
