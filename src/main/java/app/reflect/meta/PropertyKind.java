package app.reflect.meta;

import app.collections3.O_2;

public enum PropertyKind {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
}
