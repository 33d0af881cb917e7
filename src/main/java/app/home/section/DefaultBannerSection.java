package app.home.section;

import app.lorvarix.common.CommonUtils;

public final class DefaultBannerSection extends CommonUtils {
    /**
     * Shared single instance; this class adds no members to CommonUtils.
     */
    public static final DefaultBannerSection INSTANCE = new DefaultBannerSection();
}
