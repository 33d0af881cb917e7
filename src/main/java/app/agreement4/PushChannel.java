package app.agreement4;

import app.collections3.CommonExtensionsKt;

import enums.EnumEntries;

/**
 * Channel kinds. $ENTRIES caches values() in declaration order.
 */
public enum PushChannel {
    SERVICE,
    PUSH;

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());

}
