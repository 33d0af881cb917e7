package app.episodes;

/**
 * Empty marker interface; it adds no methods or state.
 */
public interface EpisodesOptionsMarker {
}
