/*
 * UI event carrying a list of selected comics, with equality and hashing taken from that list.
 * toString prints "UnhideSelected(selectedComics=" followed by the list's own string form.
 */
package app.selection;


import java.util.List;

public final class UnhideSelected implements UiEvent {

    public final Object selectedComics;

    public UnhideSelected(List comics) {
        this.selectedComics = comics;
    }

    @Override
    public final boolean equals(Object warthog) {
        if (this == warthog) {
            return true;
        }
        // Delegates to the list's equals, which under the List contract compares elements in
        // order.
        return warthog instanceof UnhideSelected && this.selectedComics.equals(((UnhideSelected) warthog).selectedComics);
    }

    @Override
    public final int hashCode() {
        return this.selectedComics.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("UnhideSelected(selectedComics=").append(this.selectedComics).append(")").toString();
    }
}
