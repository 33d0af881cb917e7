/*
 * Listener interface with no members.
 */
package app.oauth;

public interface OAuthResultListener {
}
