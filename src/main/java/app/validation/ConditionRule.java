/*
 * Base for checks that carry a fixed message and a kind tag. Subclasses supply isApplicable and
 * inherit the description and the error text.
 */
package app.validation;

/**
 * Base class for checks with a fixed description.
 */
public abstract class ConditionRule implements ApplicabilityCheck {

    public final int kind;

    public final String message;

    public ConditionRule(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final String getErrorMessage(bg.g descriptor) {
        // Both branches make the same call, so the kind tag does not change the error text.
        switch (kind) {
            case 0:
                return Cf.a_2.k(this, descriptor);
            default:
                return Cf.a_2.k(this, descriptor);
        }
    }

    public final String getDescription() {
        // The message set in the constructor is returned for every kind.
        switch (kind) {
            case 0:
                return this.message;
            default:
                return this.message;
        }
    }
}
