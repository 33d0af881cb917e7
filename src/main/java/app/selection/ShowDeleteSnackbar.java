/*
 * Navigation effect carrying a count, with equality and hashing on that count alone. toString
 * passes "ShowDeleteSnackbar(count=", the suffix ")" and the count to
 * ComposeHelpersKt.appendIntAndSuffix.
 */
package app.selection;

import app.compose.util.ComposeHelpersKt;

public final class ShowDeleteSnackbar implements NavigationEffect {

    public final int count;

    public ShowDeleteSnackbar(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object warthog) {
        return this == warthog || warthog instanceof ShowDeleteSnackbar && this.count == ((ShowDeleteSnackbar) warthog).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself, e.g. count 3 hashes to 3.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ComposeHelpersKt.appendIntAndSuffix(new StringBuilder("ShowDeleteSnackbar(count="), ")", this.count);
    }
}
