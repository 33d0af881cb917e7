package episode.state;

/**
 * A tap on the first banner image. FreeCoinZoneViewModel.handleEvent receives it; it carries no data.
 */
public final class CommentModel implements CountdownUpdater {
    public static final CommentModel instance = new CommentModel();

    private CommentModel() {
    }
}
