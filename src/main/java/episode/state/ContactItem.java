package episode.state;

/**
 * The user asked to leave the free coin zone. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class ContactItem implements CountdownUpdater {
    public static final ContactItem instance = new ContactItem();

    private ContactItem() {
    }
}
