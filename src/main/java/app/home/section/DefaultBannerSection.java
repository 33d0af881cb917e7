package app.home.section;

public final class DefaultBannerSection extends SectionState {
    /**
     * Shared single instance; this class adds no members to SectionState.
     */
    public static final DefaultBannerSection INSTANCE = new DefaultBannerSection();
}
