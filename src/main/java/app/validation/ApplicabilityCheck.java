package app.validation;

/**
 * Verifies whether a function passes a check and provides an error message when it does not.
 */
public interface ApplicabilityCheck {

    /**
     * Fixed text naming the requirement that the check enforces.
     */
    public String getDescription();

    public boolean isApplicable(bg.g descriptor);

    public String getErrorMessage(bg.g descriptor);
}
