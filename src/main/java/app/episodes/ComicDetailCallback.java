/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package app.episodes;

public interface ComicDetailCallback {
}
