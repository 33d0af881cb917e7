/*
 * Packs a category and a detail number, each 0 to 999, into one negative code; for example,
 * category 12 and details 34 give -1000000 - 12000 - 34 = -1012034.
 */
package app.billing.ui;

public final class ErrorCodeFactory {

    public static int makeErrorCode(int category, int details) {
        // The category is checked first, and either value out of range throws
        // IllegalArgumentException, so every result lies between -1000000 and -1999999.
        if (category <= 999 && category >= 0) {
            if (details <= 999 && details >= 0) {
                return -1000000 - (category * 1000) - details;
            } else {
                throw new IllegalArgumentException("Details must be in range from 0 to 999");
            }
        } else {
            throw new IllegalArgumentException("Category must be in range from 0 to 999");
        }
    }
}
