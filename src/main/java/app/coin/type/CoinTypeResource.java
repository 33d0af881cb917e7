/*
 * Pairs each coin type with a fixed int resource and builds, once at class initialisation, a list
 * holding one such pair for every CoinType entry in entry order. Instances compare by both fields,
 * so two pairs with the same type and resource are equal.
 */
package app.coin.type;

import com.lorvarix.library.data.core.coin.CoinType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Immutable mapping from each coin type to a UI resource identifier, with a
 * static list of the known mappings.
 */
public final class CoinTypeResource {
    public final CoinType coinType;
    public final int resource;
    public static final ArrayList allEntries;

    static {
        final Iterable entries = CoinType.getEntries();
        // collectionSizeOrDefault uses the entries' size when they form a Collection, otherwise
        // 10, and only as the initial capacity.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (final CoinType type : (Iterable<CoinType>) entries) {
            final int resId;
            switch (type) {
                case Undefined:
                    resId = 2132017606;
                    break;
                case FreeRentalPass:
                    resId = 2132018777;
                    break;
                case Coin:
                    resId = 2132017337;
                    break;
                case BonusCoin:
                    resId = 2132017290;
                    break;
                case Point:
                    resId = 2132018700;
                    break;
                // A CoinType constant with no case here throws during static initialisation, so
                // the first use of this class fails with ExceptionInInitializerError.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            list.add(new CoinTypeResource(type, resId));
        }
        allEntries = list;
    }

    public CoinTypeResource(CoinType coinType, int resource) {
        this.coinType = coinType;
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinTypeResource)) {
            return false;
        }
        final CoinTypeResource other = (CoinTypeResource) obj;
        final CoinType coinType = other.coinType;
        // Enum constants are singletons, so identity comparison is enough.
        if (this.coinType != coinType) {
            return false;
        }
        return this.resource == other.resource;
    }

    @Override
    public final int hashCode() {
        // Combines with a 31 multiplier: hash = coinType.hashCode() * 31 + resource, so a type
        // hash of 2 and resource 5 gives 67.
        final int result = this.coinType.hashCode() * 31;
        return Integer.hashCode(this.resource) + result;
    }

    @Override
    public final String toString() {
        return "SettingsCoinExpirationTab(coinType=" + this.coinType + ", resource=" + this.resource + ")";
    }
}
