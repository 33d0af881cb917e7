/*
 * Abstract contract for the two OAuth 1 requests of a sign-in: fetching a temporary token, then
 * exchanging it for token credentials. Each result is reported through the supplied login
 * callback.
 */
package app.oauth2;

import androidx.lifecycle.ViewModel;

import app.login.TwitterLoginCallback;

import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials;
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials;

public abstract class OAuth1ViewModel extends ViewModel {

    public abstract void requestTokenCredentials(OAuth1ClientCredentials creds, OAuth1TokenCredentials tokenCreds, String path, TwitterLoginCallback callback);

    public abstract void requestTemporaryToken(OAuth1ClientCredentials creds, TwitterLoginCallback callback);
}
