package range;

import java.util.NoSuchElementException;

import app.collections3.BaseButtonBinding;

/**
 * An iterator over a progression of values of type `Int`.
 *
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends BaseButtonBinding {

    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // No elements when first already lies past last in the step's direction, e.g. first 5,
        // last 1, step 1.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.nextValue = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Stops only on exact equality, so finalElement must be reachable from the start in whole
        // steps.
        if (value == this.finalElement) {
            // Once the final element has been returned, or the progression was empty, further
            // calls throw.
            if (!this.hasNext) throw new NoSuchElementException();
            this.hasNext = false;
        } else {
            this.nextValue += step;
        }
        return value;
    }
}
