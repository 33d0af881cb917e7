/*
 * Marker interface that HiltMainFragment casts its generated component to.
 */
package app.comics.feed;

public interface FragmentEntryPoint {
}
