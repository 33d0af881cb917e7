package app.platform2;

/**
 * Marker that ComicEpisodeActivity carries as an entry point of the viewer; it has no members.
 */
public interface ActivityEntryPoint {
}
