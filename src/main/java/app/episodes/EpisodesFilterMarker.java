/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.episodes;

public interface EpisodesFilterMarker {
}
