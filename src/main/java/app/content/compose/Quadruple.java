/*
 * Holds four Boolean values as one immutable value, with field-by-field equality, a combined hash
 * and a readable string form.
 */
package app.content.compose;

public final class Quadruple {
    /**
     * All four fields must be non-null, because equals and hashCode call methods on them directly.
     */
    public final Boolean first;

    public final Boolean second;

    public final Boolean third;

    public final Boolean fourth;


    public Quadruple (Boolean first, Boolean second, Boolean third, Boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a Quadruple whose
        // four fields equal these in order, and the first mismatch returns false.
        if (this != other) {
            if (other instanceof Quadruple) {
                Quadruple quadruple = (Quadruple) other;
                Boolean first = quadruple.first;
                if (this.first.equals(first)) {
                    first = quadruple.second;
                    if (this.second.equals(first)) {
                        first = quadruple.third;
                        if (this.third.equals(first)) {
                            first = quadruple.fourth;
                            return this.fourth.equals(first);
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((h1*31 + h2)*31 + h3)*31 + h4. With all four true, each Boolean
        // hash is 1231 and the result is 37895104.
        int result = this.first.hashCode();
        result = (result * 31 + this.second.hashCode()) * 31;
        result = (result + this.third.hashCode()) * 31;
        return result + this.fourth.hashCode();
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ')';
    }

}
