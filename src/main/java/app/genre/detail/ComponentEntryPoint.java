/*
 * Empty marker type that GenreFragmentBase casts its generated component to.
 */
package app.genre.detail;

public interface ComponentEntryPoint {
}
