/*
 * Empty abstract type with no members, used only as a supertype.
 */
package app.genre.detail2;

public abstract class GenreBase {
}
