package com.lorvarix.library.data.remote.ranking.detail.model

import com.google.gson.annotations.SerializedName

/**
 * @property english 영문
 * @property korean 한글
 * @property japanese 일문
 * */
data class RankingYearsResponse(
    @SerializedName("EN")
    val english: List<String>?,
    @SerializedName("KO")
    val korean: List<String>?,
    @SerializedName("JA")
    val japanese: List<String>?
)
