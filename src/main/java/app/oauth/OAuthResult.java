package app.oauth;

/**
 * Marker of the outcomes the web login sends back: CompleteWithCode, CompleteWithError and
 * NavigateToCoinConversionWebView. It has no members.
 */
public interface OAuthResult {
}
