/*
 * Navigation effect carrying a count, with equality and hashing on that count alone. toString
 * passes "ShowUnhideSnackbar(count=", the suffix ")" and the count to
 * ComposeHelpersKt.appendIntAndSuffix.
 */
package app.selection;

import app.compose.util.ComposeHelpersKt;

public final class ShowUnhideSnackbar implements NavigationEffect {

    public final int count;

    public ShowUnhideSnackbar(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object warthog) {
        return this == warthog || warthog instanceof ShowUnhideSnackbar && this.count == ((ShowUnhideSnackbar) warthog).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself, e.g. count 4 hashes to 4.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ComposeHelpersKt.appendIntAndSuffix(new StringBuilder("ShowUnhideSnackbar(count="), ")", this.count);
    }
}
