package app.hilt2;

/**
 * Lookup key passed to resolveComponent to obtain the view model providers.
 */
public interface HiltEntryPoint {

}
