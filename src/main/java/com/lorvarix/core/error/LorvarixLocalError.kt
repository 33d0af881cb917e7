/*
 * Gives errors a numeric code that packs a category and a detail into one negative integer through
 * encode. All four constructors call encode and pass its result, with an optional message and
 * cause, to LorvarixError. The IntDef annotations limit the category and detail arguments to the
 * listed constants for lint checks only, since their retention is SOURCE. getDetail recovers the
 * detail part from the packed code.
 */
package com.lorvarix.core.error

import androidx.annotation.IntDef
import androidx.annotation.Keep
import kotlin.math.abs

abstract class LorvarixLocalError : LorvarixError {

    @Keep
    @IntDef(CATEGORY_GENERAL, CATEGORY_ACCOUNT, CATEGORY_CONTENT, CATEGORY_PURCHASE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Category

    @Keep
    @IntDef(DETAILS_DATA_NOT_FOUND, DETAILS_DATA_NOT_VALID, DETAILS_OPERATION_FAILED, DETAILS_FORBIDDEN, DETAILS_EXPIRED, DETAILS_UNAUTHORIZED, DETAILS_INSUFFICIENT_COIN, DETAILS_INSUFFICIENT_POINT, DETAILS_CANCEL, DETAILS_DATA_IS_EMPTY, DETAILS_ALREADY_PURCHASED, DETAILS_AVAILABLE_WITHOUT_PURCHASE, DETAILS_ACCOUNT_EXIST, NEED_REFILL_COIN, ALREADY_TIME_OUT_FREE_CONTENT, DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, DETAILS_FORBIDDEN_BY_ALLOW_ADULT, DETAILS_DO_NOT_HAVE_NEXT_PAGE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Details;

    constructor(@Category category: Int, @Details details: Int, message: String?) : super(encode(category, details), message, null)

    /**
     * When no message is given, formatMessage builds one from the encoded code and the label
     * LorvarixLocalError.
     */
    constructor(@Category category: Int, @Details details: Int) : super(encode(category, details), formatMessage(encode(category, details), "LorvarixLocalError"), null)

    constructor(@Category category: Int, @Details details: Int, message: String?, cause: Throwable?) : super(encode(category, details), message, cause)

    constructor(@Category category: Int, @Details details: Int, cause: Throwable?) : super(encode(category, details), null, cause)

    /**
     * Kotlin's remainder keeps the dividend's sign, so a code of -1003007 gives -7, and abs turns
     * that into 7.
     */
    fun getDetail(): Int {
        return abs(code % 1000)
    }

    companion object {
        const val CATEGORY_GENERAL = 1
        const val CATEGORY_ACCOUNT = 2
        const val CATEGORY_CONTENT = 3
        const val CATEGORY_PURCHASE = 4

        const val DETAILS_DATA_NOT_FOUND = 1
        const val DETAILS_DATA_NOT_VALID = 2
        const val DETAILS_OPERATION_FAILED = 3
        const val DETAILS_FORBIDDEN = 4
        const val DETAILS_EXPIRED = 5
        const val DETAILS_UNAUTHORIZED = 6
        const val DETAILS_INSUFFICIENT_COIN = 7
        const val DETAILS_INSUFFICIENT_POINT = 8
        const val DETAILS_CANCEL = 9
        const val DETAILS_DATA_IS_EMPTY = 10
        const val DETAILS_ALREADY_PURCHASED = 11
        const val DETAILS_AVAILABLE_WITHOUT_PURCHASE = 12
        const val DETAILS_ACCOUNT_EXIST = 13
        const val NEED_REFILL_COIN = 14
        const val ALREADY_TIME_OUT_FREE_CONTENT = 15
        const val DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF = 16
        const val DETAILS_FORBIDDEN_BY_ALLOW_ADULT = 17
        const val DETAILS_DO_NOT_HAVE_NEXT_PAGE = 18

        private const val TYPE = 1

        // Packs category and details into a single negative error code
        fun encode(@Category category: Int, @Details details: Int): Int {
            // These bounds keep each part within three decimal digits so the parts cannot overlap;
            // a value out of range throws IllegalArgumentException.
            require(category <= 999 && category >= 0) { "Category must be in range from 0 to 999" }
            require(details <= 999 && details >= 0) { "Details must be in range from 0 to 999" }
            // For category 3 and details 7 this gives -1000000 - 3000 - 7 = -1003007, with the
            // category in the thousands and the details in the units.
            return -TYPE * 1000000 - category * 1000 - details
        }
    }
}
