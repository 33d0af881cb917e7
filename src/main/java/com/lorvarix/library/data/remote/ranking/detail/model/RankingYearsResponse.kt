package com.lorvarix.library.data.remote.ranking.detail.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * @property english 영문
 * @property korean 한글
 * @property japanese 일문
 * */
data class RankingYearsResponse(
    @SerializedKey("EN")
    val english: List<String>?,
    @SerializedKey("KO")
    val korean: List<String>?,
    @SerializedKey("JA")
    val japanese: List<String>?
)
