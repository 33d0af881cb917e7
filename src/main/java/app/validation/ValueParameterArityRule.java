/*
 * Checks how many value parameters a descriptor has, with a shared instance for zero parameters
 * and one for exactly one.
 */
package app.validation;

public final class ValueParameterArityRule extends ConditionRule {
    public static final ValueParameterArityRule NO_VALUE_PARAMETERS = new ValueParameterArityRule("must have no value parameters", 0);

    public static final ValueParameterArityRule SINGLE_VALUE_PARAMETER = new ValueParameterArityRule("must have a single value parameter", 1);

    public final int kind3;

    public ValueParameterArityRule(String messageWhenFailed, int kind) {
        super(messageWhenFailed, 1);
        this.kind3 = kind;
    }

    public boolean isApplicable(bg.g descriptor) {
        boolean flag;
        // Kind 0 passes only when A() is empty; any other kind passes only when A() holds exactly
        // one item.
        switch (this.kind3) {
            case 0:
                flag = descriptor.A().isEmpty();
                break;
            default:
                flag = descriptor.A().size() == 1;
        }
        return flag;
    }
}
