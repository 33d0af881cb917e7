/*
 * Stateless navigation effect shared as one INSTANCE. Any NavigateToRanking equals any other, and
 * every one hashes to the same constant, so all copies act as one value.
 */
package app.selection;

public final class NavigateToRanking implements NavigationEffect {

    public static final NavigateToRanking INSTANCE;

    @Override
    public final boolean equals(Object warthog) {
        return this == warthog || warthog instanceof NavigateToRanking;
    }

    @Override
    public final int hashCode() {
        return 1817867150;
    }

    @Override
    public final String toString() {
        return "NavigateToRanking";
    }

    static {
        INSTANCE = new NavigateToRanking();
    }
}
