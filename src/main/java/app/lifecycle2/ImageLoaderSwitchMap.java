/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.lifecycle2;

public abstract class ImageLoaderSwitchMap {
}
