/*
 * Effect value asking the free coin zone to open a banner's target URL; equality and hashing use
 * only targetUrl, which must be non-null.
 */
package episode.state;

import app.compose.util.ComposeHelpersKt;

public final class NavigateToBanner implements ActivityEntryPoint {
    public final String targetUrl;

    public NavigateToBanner(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NavigateToBanner) && this.targetUrl.equals(((NavigateToBanner) other).targetUrl);
        }
        return true;
    }

    public final int hashCode() {
        return this.targetUrl.hashCode() * 31 - 1537888515;
    }

    public final String toString() {
        // The referer in the text is fixed, not read from a field.
        return ComposeHelpersKt.appendTwo(new StringBuilder("NavigateToBanner(targetUrl="), this.targetUrl, ", referer=freecoin)");
    }
}
