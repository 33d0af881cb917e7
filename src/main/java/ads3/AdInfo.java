/*
 * Immutable value object holding four long ids for an ad, with equality and hashing that cover all
 * four.
 */
package ads3;

public final class AdInfo {

    public final long adProductId;

    public final long campaignId;

    public final long adGroupId;

    public final long adId;

    public AdInfo(long adProductId, long campaignId, long adGroupId, long adId) {
        this.adProductId = adProductId;
        this.campaignId = campaignId;
        this.adGroupId = adGroupId;
        this.adId = adId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(other instanceof AdInfo)) return false;

        AdInfo adInfo = (AdInfo) other;
        if (adProductId != adInfo.adProductId) return false;
        if (campaignId != adInfo.campaignId) return false;
        if (adGroupId != adInfo.adGroupId) return false;
        return adId == adInfo.adId;
    }

    @Override
    public final int hashCode() {
        // Each id is folded in with a multiplier of 31, so the field order changes the hash.
        // Example: adProductId 1 with the other three ids 0 gives 1, then 31, 961 and finally
        // 29791.
        int result = Long.hashCode(adProductId);
        result = 31 * result + Long.hashCode(campaignId);
        result = 31 * result + Long.hashCode(adGroupId);
        result = 31 * result + Long.hashCode(adId);
        return result;
    }

    @Override
    public final String toString() {
        // The printed name is ObleRiaAdInfo, not the class name.
        return "ObleRiaAdInfo(adProductId=" + adProductId + ", campaignId=" + campaignId + ", adGroupId=" + adGroupId + ", adId=" + adId + ")";
    }
}
