/*
 * Declares no methods, so implementing it serves purely as a tag.
 */
package app.episodes;

public interface EpisodesMarker {
}
