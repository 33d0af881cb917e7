package episode.state;

/**
 * The client user confirmed the offerwall notice. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class AbstractButtonClickBinding implements CountdownUpdater {
    public static final AbstractButtonClickBinding instance = new AbstractButtonClickBinding();

    private AbstractButtonClickBinding() {
    }
}
