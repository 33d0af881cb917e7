package app.agreement4;

import app.collections3.CommonExtensionsKt;

import enums.EnumEntries;

/**
 * Agreement outcomes. $ENTRIES caches values() in declaration order.
 */
public enum AgreementStatus {
    PARTICIPATED,
    ALREADY_ISSUED,
    NOT_ALL_AGREED,
    UNKNOWN,
    PERIOD_PASSED;

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());

}
