package app.main;

/**
 * This type has no members; WebBrowserInjector casts the component it injects from to it.
 */
public interface MainComponent {
}
