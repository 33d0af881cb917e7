/*
 * Marker type with no members; InjectableBottomSheet casts its generated component to it.
 */
package ranking;

public interface FragmentInjector {
}
