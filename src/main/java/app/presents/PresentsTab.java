/*
 * Fixed list of tabs, one per CoinTypeFilter constant in entry order, each paired with a string
 * resource id. Equality, hash and text form come from the filter and the resource id.
 */
package app.presents;

import com.lorvarix.library.data.core.coin.CoinTypeFilter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PresentsTab {
    public static final ArrayList<PresentsTab> tabs;

    static {
        Iterable entries = CoinTypeFilter.getEntries();
        // collectionSizeOrDefault gives the entry count when entries is a Collection and 10
        // otherwise, so the list normally needs no resizing.
        ArrayList<PresentsTab> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object item : entries) {
            CoinTypeFilter it = (CoinTypeFilter) item;
            
            int resource;
            // Every current constant has a branch; a constant added to CoinTypeFilter without a
            // branch reaches the default and fails class initialization of PresentsTab.
            switch (it) {
                case Undefined:
                    resource = 2132017606;
                    break;
                case RentalPass:
                    resource = 2132018778;
                    break;
                case Coin:
                    resource = 2132017337;
                    break;
                case Point:
                    resource = 2132018700;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }        
            list.add(new PresentsTab(it, resource));
        }
        tabs = list;
    }

    public final CoinTypeFilter filter;

    public final int resource;

    public PresentsTab(CoinTypeFilter filter, int resource) {
        this.filter = filter;
        this.resource = resource;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentsTab)) {
            return false;
        }
        PresentsTab that = (PresentsTab) other;
        if (this.filter != that.filter) {
            return false;
        }
        if (this.resource != that.resource) {
            return false;
        }
        return true;
    }

    /**
     * Two tabs with the same filter and resource id are equal, so they must hash alike.
     */
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is filter hash * 31 + resource;
        // for a filter hash of 10 and a resource of 5 that gives 315.
        int result = this.filter.hashCode();
        return result * 31 + Integer.hashCode(this.resource);
    }

    public String toString() {
        return "PresentsTab(filter=" + this.filter + ", resource=" + this.resource + ")";
    }
}
