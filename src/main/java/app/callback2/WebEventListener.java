/*
 * Declares no members; CustomerSupportInjector casts CustomerSupportActivity's generated component
 * through this type.
 */
package app.callback2;

public interface WebEventListener {
}
