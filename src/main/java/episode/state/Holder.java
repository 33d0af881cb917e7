package episode.state;

/**
 * A tap on the third image. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class Holder implements CountdownUpdater {
    public static final Holder instance = new Holder();

    private Holder() {
    }
}
