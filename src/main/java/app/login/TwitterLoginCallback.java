/*
 * Handles the two token steps of an OAuth 1 sign-in for OAuthDialogFragment. caseIndex 0 receives
 * the access token and either stores it and closes the dialog with Accessed, or shows an
 * InvalidAccessToken error when no token string is present. Any other caseIndex receives the
 * request token and records it on the application together with the screen where sign-in started.
 * It then opens the authorize page in an external viewer, closing the dialog with Ready on success
 * or Cancel when no app can handle the link.
 */
package app.login;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.settings.account2.AccountDialogClickListener;
import app.lorvarix.common.ServerProvider;
import kotlin.Unit;
import app.util6.CommonUtils;

import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.library.data.core.authorize.OAuth1AccessCredentials;
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken;
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken;
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials;
import com.lorvarix.ui.signin.SignInActivity;

import kotlin.jvm.functions.Function1;

public final class TwitterLoginCallback implements Function1 {
    public final int caseIndex;
    public final OAuthDialogFragment owner;

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0: {
                OAuth1AccessToken accessToken = (OAuth1AccessToken) p0;
                OAuth1AccessCredentials oauth1AccessCredentials;
                String string;
                // A null at any step along token, credentials and string leads to the error
                // dialog, and the dialog stays open in that case.
                if (accessToken != null && (oauth1AccessCredentials = accessToken.getToken()) != null) {
                    string = oauth1AccessCredentials.getToken();
                } else {
                    string = null;
                }

                if (string == null) {
                    owner.showErrorDialog(TwitterAuthState.InvalidAccessToken);
                } else {
                    owner.accessToken = accessToken;
                    owner.result = TwitterAuthState.Accessed;
                    owner.dismiss();
                }
                return Unit.INSTANCE;
            }
            default:
                OAuth1RequestToken requestToken = (OAuth1RequestToken) p0;
                Activity activity = owner.getActivity();
                // Nothing happens unless the dialog has an activity whose application is a
                // ComicsApplication; otherwise the request token is neither recorded nor opened.
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        ComicsApplication comicApp;
                        if (application instanceof ComicsApplication) {
                            comicApp = (ComicsApplication) application;
                        } else {
                            comicApp = null;
                        }

                        if (comicApp != null) {
                            FragmentActivity activity1 = owner.getActivity();
                            String uniqid;
                            // Tags the request by its starting screen: SignInActivity gives
                            // "login", SettingsAccountActivity gives "connect", and anything else
                            // gives "unknown".
                            if (activity1 instanceof SignInActivity) {
                                uniqid = "login";
                            } else if (activity1 instanceof SettingsAccountActivity) {
                                uniqid = "connect";
                            } else {
                                uniqid = "unknown";
                            }
                            // The pair is stored before the token is checked, so even a null
                            // request token replaces any earlier pending request.
                            comicApp.pendingTwitterRequest = new kotlin.Pair(uniqid, requestToken);

                            OAuth1TokenCredentials tokenCredentials = null;
                            String token = null;
                            if (requestToken != null) {
                                tokenCredentials = requestToken.getToken();
                            }
                            if (tokenCredentials != null) {
                                token = tokenCredentials.getToken();
                            }

                            // A missing token string shows a message dialog instead of opening a
                            // viewer, and only while the fragment still has a context; result is
                            // left unchanged on this path.
                            if (token == null) {
                                Context ctx = owner.getContext();
                                if (ctx != null) {
                                    CommonUtils.buildMessageDialog(2132017628, ctx)
                                            .setPositiveButton(2132017232, new AccountDialogClickListener(owner, 14))
                                            .create()
                                            .show();
                                }
                            } else {
                                try {
                                    // Example: a token of abc gives twitterApiUrl() +
                                    // "/oauth/authorize?oauth_token=abc".
                                    String callback = ServerProvider.twitterApiUrl() + "/oauth/authorize?oauth_token=" + token;
                                    Uri parsedUri = Uri.parse(callback);
                                    Intent intentView = new Intent("android.intent.action.VIEW", parsedUri);
                                    intentView = intentView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    owner.startActivity(intentView);
                                } catch (ActivityNotFoundException e) {
                                    // If no activity can open the link, the flow ends as Cancel
                                    // and returns before the Ready step.
                                    owner.result = TwitterAuthState.Cancel;
                                    owner.dismiss();
                                    return Unit.INSTANCE;
                                }
                                // Ready is recorded only after the viewer was launched; any
                                // Throwable from setting it or dismissing is swallowed.
                                try {
                                    owner.result = TwitterAuthState.Ready;
                                    owner.dismiss();
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public TwitterLoginCallback(OAuthDialogFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
