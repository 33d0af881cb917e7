/*
 * List item with view type 6 carrying one loading flag; equality and hash use only that flag.
 */
package list.item;

public final class ScrollToNextEpisode extends ViewItem {
    public final boolean loading;

    public ScrollToNextEpisode(boolean loading) {
        super(6);
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ScrollToNextEpisode ? this.loading == ((ScrollToNextEpisode) obj).loading : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        // Produces text such as ScrollToNextEpisode(loading=true).
        StringBuilder sb = new StringBuilder("ScrollToNextEpisode(loading=");
        sb.append(this.loading);
        sb.append(')');
        return sb.toString();
    }
}
