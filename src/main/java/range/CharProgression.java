/*
 * Progression of chars that iterates as Character through CharProgressionIterator, using first,
 * the adjusted last and the step.
 */
package range;

import java.util.Iterator;

import app.artist3.AppUtilsKt;
import markers.KMappedMarker2;

public abstract class CharProgression implements Iterable<Character>, KMappedMarker2 {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char first, char last) {
        this.first = first;
        this.last = (char) AppUtilsKt.progressionLastElement(first, last, 1);
        // The step is fixed at 1, whatever arguments are given.
        this.step = 1;
    }

    @Override
    public final Iterator<Character> iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
