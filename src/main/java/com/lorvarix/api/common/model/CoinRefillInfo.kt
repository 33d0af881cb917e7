/*
 * Holds one coin refill record read from JSON, with its balance entries taken from the "charges"
 * key, and turns it into display text from the labels and units that callers pass in.
 */
package com.lorvarix.api.common.model

import android.annotation.SuppressLint
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import com.google.gson.annotations.SerializedName
import com.lorvarix.util.toAmount
import java.text.SimpleDateFormat
import java.util.Locale

class CoinRefillInfo (
        val title: String
        , val platform: Platform
        , val createdAt: Long
        , @SerializedName("charges")
        private val balances: List<BalanceInfo>? = null) {
    /**
     * Each read builds a new formatter, so no instance is shared between calls.
     */
    @get:SuppressLint("SimpleDateFormat")
    val simpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    @get:SuppressLint("SimpleDateFormat")
    private val simpleDateFormatMultiline get() = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())
    /**
     * Builds one line per balance entry: its label, a space, then the formatted expiry, or the
     * none text when expiredAt is null. The lines are joined with newlines, and a null list gives
     * an empty string.
     */
    fun expiredAtToString(coinStr: String, bonusCoinStr: String, pointStr: String, none: String): String {
        return balances?.joinToString(separator = "\n") {
            var s = when(it.coinType) {
                BalanceType.COIN -> coinStr
                BalanceType.BONUS_COIN -> bonusCoinStr
                BalanceType.POINT -> pointStr
            }
            s += " "
            it.expiredAt?.let { ex ->
                s + simpleDateFormat.format(ex)
            } ?: run {
                s + none
            }
        } ?: ""
    }
    /**
     * Groups amounts by type in the fixed order coin, bonus coin, point, each as toAmount(true)
     * text plus its unit. Empty groups are dropped, so two COIN entries and one POINT entry give
     * three space-separated parts. A null list gives an empty string.
     */
    fun getBalance(coinUnit: String, bonusCoinUnit: String, pointUnit: String): String {
        return listOf(balances?.filter { it.coinType == BalanceType.COIN }
                ?.joinToString(" ") {
                    "${it.amount.toAmount(true)}$coinUnit"
                }
                , balances?.filter { it.coinType == BalanceType.BONUS_COIN }
                ?.joinToString(" ") {
                    "${it.amount.toAmount(true)}$bonusCoinUnit"
                }
                , balances?.filter { it.coinType == BalanceType.POINT }
                ?.joinToString(" ") {
                    "${it.amount.toAmount(true)}$pointUnit"
                }
        ).filterNotNull().filter { it.isNotEmpty() }.joinToString(" ")
    }
    /**
     * DateFormat takes the Long as epoch milliseconds, and the pattern puts the date and the time
     * on separate lines.
     */
    val createAtToString get() = simpleDateFormatMultiline.format(createdAt)
}
