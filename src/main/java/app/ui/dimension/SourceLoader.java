/*
 * A Loader subtype with no members of its own; it loads through load.
 */
package app.ui.dimension;

public interface SourceLoader extends Loader {
}
