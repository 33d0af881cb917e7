/*
 * Value parameter count check with two forms: at least N parameters, or exactly 2.
 */
package app.validation;

/**
 * Checks if a function has specified amount of value parameters.
 */
public final class ValueParameterCountRule extends ConditionRule {
    public final int mode;
    public final int count;

    public ValueParameterCountRule(int minCount) {
        // The plural "s" is added only above 1: a minimum of 1 reads "at least 1 value parameter",
        // and a minimum of 3 reads "at least 3 value parameters".
        super(new StringBuilder().append("must have at least ").append(minCount).append(" value parameter").append(minCount > 1 ? "s" : "").toString(), 1);
        this.mode = 0;
        this.count = minCount;
    }

    public ValueParameterCountRule() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.count = 2;
    }

    public boolean isApplicable(bg.g descriptor) {
        boolean big;
        // Mode 0 compares A()'s size as a minimum, so a minimum of 2 passes for 2 or 3 items; mode
        // 1 needs exactly the count of 2.
        switch (this.mode) {
            case 0:
                big = descriptor.A().size() >= this.count;
                break;
            default:
                big = descriptor.A().size() == this.count;
        }
        return big;
    }
}
