package app.home.section;

/**
 * Base class for creating banner item.
 */
public abstract class BannerItem {
    /**
     * The banner type of this item, fixed at construction.
     */
    public final BannerType section;

    public BannerItem(BannerType section) {
        this.section = section;
    }

    /**
     * To be defined in each banner item.
     * @return section label.
     */
    public abstract String getLabel();
}
