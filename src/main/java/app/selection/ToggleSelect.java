/*
 * UI event naming one comic by its long id, with equality and hashing on that id alone. toString
 * hands "ToggleSelect(comicId=", the id and ")" to ComposeHelpersKt.appendLongAndSuffix.
 */
package app.selection;

import app.compose.util.ComposeHelpersKt;

public final class ToggleSelect implements UiEvent {

    public final long comicId;

    public ToggleSelect(long id) {
        this.comicId = id;
    }

    @Override
    public final boolean equals(Object warthog) {
        return this == warthog || warthog instanceof ToggleSelect && this.comicId == ((ToggleSelect) warthog).comicId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, e.g. id 5 hashes to 5.
        return Long.hashCode(this.comicId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToggleSelect(comicId=");
        return ComposeHelpersKt.appendLongAndSuffix(this.comicId, ")", sb);
    }
}
