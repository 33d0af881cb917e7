/*
 * Records one coin use, with its title, platform, balance kind, amount and time. It can format the
 * platform and time as one line of text, and can turn the amount into a Balance of the matching
 * kind.
 */
package com.lorvarix.api.common.model

import android.content.Context
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import java.text.SimpleDateFormat
import java.util.Locale

class CoinConsumeInfo(
        val title: String,
        val platform: Platform, //플렛폼
        private val coinType: BalanceType, //재화(코인:coin, 보너스코인:bonusCoin, 포인트:point)
        val amount: Int,    //갯수
        val createdAt: Long
) {

    /**
     * The getter makes a new SimpleDateFormat on each read, which reads the default locale at that
     * moment; no formatter is shared between calls.
     */
    private val simpleDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Gives the platform text, then " / ", then createdAt in the form yyyy-MM-dd HH:mm:ss, using
     * the device time zone.
     */
    fun createAtToString(context: Context) = "${platform.toString(context)} / ${simpleDateFormat.format(createdAt)}"

    /**
     * Puts amount only into the field that matches coinType and leaves the others at 0; BONUS_COIN
     * with 5 gives Balance(0, 5, 0), where getCoins is 5 and getSum is 5.
     */
    fun getBalance(): Balance {
        return when (coinType) {
            BalanceType.COIN -> Balance(coin = amount)
            BalanceType.BONUS_COIN -> Balance(bonusCoin = amount)
            BalanceType.POINT -> Balance(point = amount)
        }
    }
}
