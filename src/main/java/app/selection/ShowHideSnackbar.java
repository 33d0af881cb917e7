/*
 * Navigation effect carrying a count, with equality and hashing on that count alone. toString
 * passes "ShowHideSnackbar(count=", the suffix ")" and the count to
 * ComposeHelpersKt.appendIntAndSuffix.
 */
package app.selection;

import app.compose.util.ComposeHelpersKt;

public final class ShowHideSnackbar implements NavigationEffect {

    public final int count;

    public ShowHideSnackbar(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object warthog) {
        return this == warthog || warthog instanceof ShowHideSnackbar && this.count == ((ShowHideSnackbar) warthog).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself, e.g. count 2 hashes to 2.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ComposeHelpersKt.appendIntAndSuffix(new StringBuilder("ShowHideSnackbar(count="), ")", this.count);
    }
}
