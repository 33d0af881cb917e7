/*
 * UI event carrying a list of selected comics, with equality and hashing taken from that list, so
 * two events holding equal lists are equal. toString prints "DeleteSelected(selectedComics="
 * followed by the list's own string form.
 */
package app.selection;


import java.util.List;

public final class DeleteSelected implements UiEvent {

    public final Object selectedComics;

    public DeleteSelected(List comics) {
        this.selectedComics = comics;
    }

    @Override
    public final boolean equals(Object warthog) {
        if (this == warthog) {
            return true;
        }
        // Delegates to the list's equals, which under the List contract compares elements in
        // order.
        return warthog instanceof DeleteSelected && this.selectedComics.equals(((DeleteSelected) warthog).selectedComics);
    }

    @Override
    public final int hashCode() {
        return this.selectedComics.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeleteSelected(selectedComics=").append(this.selectedComics).append(")").toString();
    }
}
