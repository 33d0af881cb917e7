/*
 * Immutable EpisodeListUiEvent carrying an int count; equality, hash and text form all come from
 * that count alone, so two events with the same count compare equal.
 */
package action2;


public final class NavigateBackAfterAllDeleted implements EpisodeListUiEvent {
    public final int count;

    public NavigateBackAfterAllDeleted(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackAfterAllDeleted)) {
            return false;
        }
        boolean sameCount = ((NavigateBackAfterAllDeleted) obj).count == this.count;
        return sameCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // For count 3 this yields NavigateBackAfterAllDeleted(count=3).
        return new StringBuilder("NavigateBackAfterAllDeleted(count=").append(this.count).append(")").toString();
    }
}
