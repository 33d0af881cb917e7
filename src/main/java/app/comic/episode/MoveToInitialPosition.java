/*
 * NavigationAction that carries one target position, with value equality: two instances are equal
 * exactly when their positions match.
 */
package app.comic.episode;

public final class MoveToInitialPosition extends NavigationAction {

    public final int position;

    public MoveToInitialPosition(final int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // The class is final, so this check accepts only MoveToInitialPosition instances.
        if (!(obj instanceof MoveToInitialPosition)) return false;
        final MoveToInitialPosition other = (MoveToInitialPosition) obj;
        return position == other.position;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only position.
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return "MoveToInitialPosition(position=" + position + ")";
    }
}
