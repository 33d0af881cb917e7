/*
 * Lists the home banner kinds, each tied to a fixed int that getResId returns unchanged.
 */
package app.home.section;

import kotlin.enums.EnumEntries;

public enum BannerType {

    ComicNew(2131558668),

    ScheduledLatest(2131558669),

    ComingSoon(2131558673),

    Explore(2131558676),

    ManualCuration(2131558678),

    Original(2131558679),

    ProductsLorvarix(2131558681),

    Recent(2131558682),

    RecommendedTags(2131558683),

    UpSubscription(2131558685),

    SubBanner(2131558690),

    AutoCuration(2131558674),

    PublisherBanner(2131558686),

    UndefinedBanner(2131558694),

    Ranking(2131558688),

    CustomerSupport(2131558671),

    /**
     * The ids do not follow declaration order: AutoCuration is declared after SubBanner, yet its
     * id falls between ComingSoon and Explore.
     */
    CompanyInformation(2131558670);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int id;

    BannerType(int i) {
        this.id = i;
    }

    public final int getResId() {
        return this.id;
    }
}
