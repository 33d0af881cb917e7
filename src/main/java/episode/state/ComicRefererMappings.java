package episode.state;

/**
 * The client user cancelled the offerwall notice. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class ComicRefererMappings implements CountdownUpdater {
    public static final ComicRefererMappings instance = new ComicRefererMappings();

    private ComicRefererMappings() {
    }
}
