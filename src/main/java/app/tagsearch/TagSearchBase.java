/*
 * Empty abstract class with no members, state or behavior.
 */
package app.tagsearch;

public abstract class TagSearchBase {
}
