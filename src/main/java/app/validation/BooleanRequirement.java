package app.validation;

/**
 * Requirement that holds only a boolean flag, with one shared instance for each value.
 */
public final class BooleanRequirement extends Flagged {

    public static final BooleanRequirement FALSE_INSTANCE = new BooleanRequirement(false);

    public static final BooleanRequirement TRUE_INSTANCE = new BooleanRequirement(true);

    public BooleanRequirement(boolean flag) {
        super(flag);
    }
}
