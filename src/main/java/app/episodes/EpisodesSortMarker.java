/*
 * Member-less interface that serves only as a type marker.
 */
package app.episodes;

public interface EpisodesSortMarker {
}
