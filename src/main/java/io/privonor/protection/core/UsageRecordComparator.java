/*
 * Adapts ResultMerger.pickHigher to BiFunction by casting both arguments to PackageUsageRecord, so
 * an argument of any other type throws ClassCastException.
 */
package io.privonor.protection.core;

import java.util.function.BiFunction;

public final class UsageRecordComparator implements BiFunction {
    @Override
    public final Object apply(Object a, Object b) {
        return ResultMerger.pickHigher(
                (PackageUsageRecord) a,
                (PackageUsageRecord) b
        );
    }
}
