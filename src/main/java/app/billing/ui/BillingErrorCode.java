package app.billing.ui;

/**
 * Codes run from 1 to 6 in declaration order. getErrorCode returns this number, which is one more
 * than the ordinal.
 */
public enum BillingErrorCode {
    BILLING_ERROR(1),
    BILLING_EXTERNAL_ERROR(2),
    BILLING_SERVICE_NOT_CONNECTED(3),
    USER_CANCELED(4),
    /**
     * Some required data is empty
     */
    DATA_IS_EMPTY(5),
    /**
     * Some required data is invalid
     */
    DATA_NOT_VALID(6);

    private final int errorCode;

    BillingErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
