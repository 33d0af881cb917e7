package data.log;

import app.collections3.CommonExtensionsKt;

public enum SendStatus {
    NOT_SENT,
    SENT;

    /**
     * Built once from values(), so it keeps the declaration order.
     */
    private static final tf.a_2 ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
