/*
 * Turns a reward's type and its coin or point amount into asset file names, and parses its link
 * into a Uri. Both image getters share one naming rule, and the progress path divides progress
 * into three bands.
 */
package com.lorvarix.api.common.model

import android.net.Uri
import java.util.Locale

open class Reward {

    var rewardCoin: Int = 0
    var rewardPoint: Int = 0

    var rewardType: String = ""
    var link: String = ""

    val characterImagePath: String
        get() = getImagePath("archive")

    val stampImagePath: String
        get() = getImagePath("stamp")

    /**
     * A coupon's coin amount wins over its point amount, so stamp with 100 coins gives
     * stamp_coin_100.png. Any other case, including a coupon whose amounts are both zero, names
     * the type instead, as in archive_link.png.
     */
    private fun getImagePath(imageType: String): String {
        with(TYPE_COUPON) {
            if (equals(rewardType) && rewardCoin > 0) {
                return String.format(Locale.US, "%s_coin_%d.png", imageType, rewardCoin)
            }
            if (equals(rewardType) && rewardPoint > 0) {
                return String.format(Locale.US, "%s_point_%d.png", imageType, rewardPoint)
            }
        }
        return String.format(Locale.US, "%s_%s.png", imageType, rewardType)
    }

    /**
     * Integer division by 33 maps progress 33 to 131 onto band 1, 2 or 3, so 50 gives
     * archive_bg_1_3.png for a non-coupon. Values below 33, including negatives, and values from
     * 132 up get the plain background.
     */
    fun getProgressImagePath(progress: Int): String = with(progress.div(33)) step@{
        if (this != 1 && this != 2 && this != 3) {
            return String.format(Locale.US, "archive_background.png")
        }
        with(TYPE_COUPON) {
            if (equals(rewardType) && rewardCoin > 0) {
                return String.format(Locale.US, "coin_archive_bg_%d_3.png", this@step)
            }
            if (equals(rewardType) && rewardPoint > 0) {
                return String.format(Locale.US, "point_archive_bg_%d_3.png", this@step)
            }
        }
        return String.format(Locale.US, "archive_bg_%d_3.png", this)
    }

    val linkUri: Uri
        get() = Uri.parse(link)

    companion object {

        @JvmField
        val TYPE_NOOP = "noop"
        @JvmField
        val TYPE_LINK = "link"
        @JvmField
        val TYPE_COUPON = "coupon"

    }
}
