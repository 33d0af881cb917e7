/*
 * Abstract base for app errors whose single integer code packs a category and a detail, built by
 * ErrorCodeFactory.makeErrorCode and handed to the superclass. The constants give the four
 * category values and the detail values, and getDetail recovers the detail from the stored code.
 */
package com.lorvarix.core.error;

import app.billing.ui.ErrorCodeFactory;

public abstract class LorvarixException extends LorvarixError {
    public static final ErrorCodeFactory Companion = new ErrorCodeFactory();
    public static final int ALREADY_TIME_OUT_FREE_CONTENT = 15;
    public static final int CATEGORY_ACCOUNT = 2;
    public static final int CATEGORY_CONTENT = 3;
    public static final int CATEGORY_GENERAL = 1;
    public static final int CATEGORY_PURCHASE = 4;
    public static final int DETAILS_ACCOUNT_EXIST = 13;
    public static final int DETAILS_ALREADY_PURCHASED = 11;
    public static final int DETAILS_AVAILABLE_WITHOUT_PURCHASE = 12;
    public static final int DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF = 16;
    public static final int DETAILS_CANCEL = 9;
    public static final int DETAILS_DATA_IS_EMPTY = 10;
    public static final int DETAILS_DATA_NOT_FOUND = 1;
    public static final int DETAILS_DATA_NOT_VALID = 2;
    public static final int DETAILS_EXPIRED = 5;
    public static final int DETAILS_FORBIDDEN = 4;
    public static final int DETAILS_FORBIDDEN_BY_ALLOW_ADULT = 17;
    public static final int DETAILS_INSUFFICIENT_COIN = 7;
    public static final int DETAILS_INSUFFICIENT_POINT = 8;
    public static final int DETAILS_OPERATION_FAILED = 3;
    public static final int DETAILS_UNAUTHORIZED = 6;
    public static final int NEED_REFILL_COIN = 14;
    private static final int TYPE = 1;

    public LorvarixException(int category, int detail, String message, Throwable cause) {
        // No field here keeps category or detail, so they survive only inside the combined code.
        super(ErrorCodeFactory.makeErrorCode(category, detail), message, cause);
    }

    // The detail is held in the last three digits of the code.
    public int getDetail() {
        // Java's % keeps the dividend's sign, so abs turns a negative code into a positive detail:
        // -3007 % 1000 is -7, which is returned as 7.
        return Math.abs(getCode() % 1000);
    }

    /**
     * Files the detail under category 1, CATEGORY_GENERAL, with a null cause.
     */
    public LorvarixException(int detail, String message) {
        super(ErrorCodeFactory.makeErrorCode(1, detail), message, null);
    }
}
