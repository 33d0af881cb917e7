/*
 * Banner item pairing BannerUiData with a mutable playing flag; both fields decide equality and
 * hash.
 */
package app.video.tracking;

public final class VideoState extends MainBannerItem {
    public final BannerUiData data;
    /**
     * Starts false; it takes part in equals and hashCode, so changing it changes the hash.
     */
    public boolean isPlaying;

    public VideoState(BannerUiData bannerUiData) {
        this.data = bannerUiData;
        this.isPlaying = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoState) {
                VideoState videoState = (VideoState) other;
                BannerUiData bannerUiData = videoState.data;
                return data.equals(bannerUiData) && isPlaying == videoState.isPlaying;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. data hash 10, not playing: 10*31 + 1237 = 1547, since Boolean.hashCode(false) is
        // 1237.
        return Boolean.hashCode(isPlaying) + (data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Video(data=" + data + ", isPlaying=" + isPlaying + ")";
    }
}
