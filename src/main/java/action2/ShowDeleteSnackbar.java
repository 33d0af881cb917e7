/*
 * Immutable EpisodeListUiEvent holding one int count, with equals, hashCode and toString all based
 * on that count.
 */
package action2;


public final class ShowDeleteSnackbar implements EpisodeListUiEvent {
    public final int count;

    public ShowDeleteSnackbar(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteSnackbar)) {
            return false;
        }
        boolean sameCount = ((ShowDeleteSnackbar) obj).count == this.count;
        return sameCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself, so count 5 hashes to 5.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // For count 2 the text is ShowDeleteSnackbar(count=2).
        return new StringBuilder("ShowDeleteSnackbar(count=").append(this.count).append(")").toString();
    }
}
