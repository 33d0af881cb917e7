package app.browse;

/**
 * This type has no members; InjectedFragment casts the component it injects from to it.
 */
public interface AllProductFragmentEntryPoint {
}
