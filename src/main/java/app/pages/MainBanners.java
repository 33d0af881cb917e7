/*
 * Page state carrying the main banner list. Equality and hash code follow the list's contents, and
 * toString prints the list inside GetMainBanner(...). A null list makes equals and hashCode throw
 * NullPointerException.
 */
package app.pages;

import app.video.tracking.MainBannerItem;
import java.util.ArrayList;

public final class MainBanners extends PageState {
    public final ArrayList<MainBannerItem> banners;

    public MainBanners(ArrayList<MainBannerItem> arrayList) {
        this.banners = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object ? true : object instanceof MainBanners && this.banners.equals(((MainBanners) object).banners);
    }

    @Override
    public final int hashCode() {
        return this.banners.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GetMainBanner(banners=");
        builder.append(this.banners);
        builder.append(")");
        return builder.toString();
    }
}
