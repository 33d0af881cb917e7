package app.ui.support;

import app.enums.EnumEntries;
import app.collections3.CommonExtensionsKt;

public enum ImageTransform {
    None,
    CircleCrop,
    RoundedCorners;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
