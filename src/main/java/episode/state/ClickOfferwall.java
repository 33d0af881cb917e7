/*
 * Immutable event value carrying one OfferwallType, handed to the free coin zone view model when
 * an offerwall is clicked.
 */
package episode.state;

public final class ClickOfferwall implements CountdownUpdater {
    public final OfferwallType offerwallType;

    public ClickOfferwall(OfferwallType offerwallType) {
        this.offerwallType = offerwallType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickOfferwall)) {
            return false;
        }
        // Identity comparison suffices because OfferwallType is an enum, so two events are equal
        // exactly when they name the same constant.
        return this.offerwallType == ((ClickOfferwall) other).offerwallType;
    }

    public final int hashCode() {
        return this.offerwallType.hashCode();
    }

    public final String toString() {
        return "ClickOfferwall(offerwallType=" + this.offerwallType + ")";
    }
}
