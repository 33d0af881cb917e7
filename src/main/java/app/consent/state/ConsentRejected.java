package app.consent.state;

/**
 * The user dismissed the dialog the consent event screen was showing. One shared instance.
 */
public final class ConsentRejected implements ConsentEvent {
    public static final ConsentRejected instance = new ConsentRejected();

    private ConsentRejected() {
    }

    @Override
    public final String toString() {
        return "ConsentRejected";
    }
}
