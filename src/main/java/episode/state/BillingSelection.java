package episode.state;

/**
 * A tap on the second banner image. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class BillingSelection implements CountdownUpdater {
    public static final BillingSelection instance = new BillingSelection();

    private BillingSelection() {
    }
}
