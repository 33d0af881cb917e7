/*
 * Empty marker type; injectFragment casts the fragment's component to it before reading
 * preferences.
 */
package app.banner;

public interface FragmentEntryPoint {
}
