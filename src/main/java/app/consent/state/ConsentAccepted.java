package app.consent.state;

/**
 * The user confirmed the dialog the consent event screen was showing. One shared instance.
 */
public final class ConsentAccepted implements ConsentEvent {
    public static final ConsentAccepted instance = new ConsentAccepted();

    private ConsentAccepted() {
    }

    @Override
    public final String toString() {
        return "ConsentAccepted";
    }
}
