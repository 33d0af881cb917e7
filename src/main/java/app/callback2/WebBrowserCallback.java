/*
 * Declares no members; CustomerSupportInjector casts FreeCoinActivity's generated component
 * through this type.
 */
package app.callback2;

public interface WebBrowserCallback {
}
