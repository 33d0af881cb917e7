/*
 * List item with view type 5 that holds a list of banner entries. Equality, hash and text form
 * depend only on that list, so two items with equal lists compare equal.
 */
package list.item;

import java.util.List;

public final class RollingBanner extends ViewItem {
    public final List<RollingBannerItem> banners;

    public RollingBanner(List<RollingBannerItem> banners) {
        super(5);
        this.banners = banners;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RollingBanner) && this.banners.equals(((RollingBanner) obj).banners);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.banners.hashCode();
    }

    @Override
    public final String toString() {
        return "RollingBanner(banners=" + this.banners + ")";
    }
}
