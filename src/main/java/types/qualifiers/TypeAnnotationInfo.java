/*
 * Immutable holder that pairs an Outcome with an int index and a not-null flag; it has no behavior
 * beyond its constructor.
 */
package types.qualifiers;

import domain.Outcome;

public final class TypeAnnotationInfo {
    public final Outcome annotationType;

    public final int index;

    public final boolean isNotNull;

    public TypeAnnotationInfo(Outcome outcome, int index, boolean isNotNull) {
        this.annotationType = outcome;
        this.index = index;
        this.isNotNull = isNotNull;
    }
}
