package app.update;

/**
 * Value state of the splash ad event: two instances are equal exactly when showNestAd matches, so identical emissions
 * compare equal.
 */
public final class NestAdReady extends UpdateEvent {

    public final boolean showNestAd;

    public NestAdReady(boolean showNestAd) {
        this.showNestAd = showNestAd;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NestAdReady)) {
            return false;
        }
        NestAdReady select = (NestAdReady) object;
        return showNestAd == select.showNestAd ? true : false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showNestAd);
    }

    @Override
    public final String toString() {
        return "Ready(showNestAd=" + showNestAd + ")";
    }
}
