/*
 * Receiver check with two shared instances.
 */
package app.validation;

/**
 * Checks whether a function is a member, or for kind 1 a member or an extension.
 */
public final class FunctionReceiverRule extends ConditionRule {
    public static final FunctionReceiverRule MEMBER_ONLY;

    public static final FunctionReceiverRule MEMBER_OR_EXTENSION;

    public final int kind2;

    public FunctionReceiverRule(String message, int allowedReceivers) {
        super(message, 0);
        this.kind2 = allowedReceivers;
    }

    public boolean isApplicable(bg.g descriptor) {
        boolean applicable;
        // Kind 0 passes only when descriptor.k is non-null; any other kind also passes when only
        // descriptor.j is non-null.
        switch (this.kind2) {
            case 0:
                applicable = descriptor.k != null;
                break;
            default:
                applicable = descriptor.k != null || descriptor.j != null;
        }
        return applicable;
    }

    static {
        // The instance with kind 0 carries the member-only message, and the instance with kind 1
        // carries the member-or-extension message.
        FunctionReceiverRule functionReceiverRule = new FunctionReceiverRule("must be a member function", 0);
        MEMBER_ONLY = functionReceiverRule;

        FunctionReceiverRule functionReceiverRule2 = new FunctionReceiverRule("must be a member or an extension function", 1);
        MEMBER_OR_EXTENSION = functionReceiverRule2;
    }
}
