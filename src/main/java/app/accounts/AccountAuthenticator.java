/*
 * Implements the Android account authenticator contract without any working account operations.
 * addAccount and confirmCredentials return null, and every other callback throws
 * UnsupportedOperationException, so the framework never gets a result bundle or token from this
 * class.
 */
package app.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
   @Override
   public final Bundle addAccount(AccountAuthenticatorResponse response,
                                  String accountType,
                                  String authTokenType,
                                  String[] requiredFeatures,
                                  Bundle options) {
      // A null bundle tells the framework that the result will come later through the response
      // object. This method never calls the response, so an add-account request gets no answer
      // from here.
      return null;
   }

   @Override
   public final Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                          Account account,
                                          Bundle options) {
      // Same contract as addAccount: null is returned and the response is never used, so
      // credential confirmation is never completed.
      return null;
   }

   @Override
   public final Bundle editProperties(AccountAuthenticatorResponse response,
                                      String accountType) {
      // Property editing, token retrieval, token labels, feature checks and credential updates all
      // fail at once with this exception. A caller reaching any of them gets a runtime error
      // rather than an empty bundle.
      throw new UnsupportedOperationException();
   }

   @Override
   public final Bundle getAuthToken(AccountAuthenticatorResponse response,
                                    Account account,
                                    String authTokenType,
                                    Bundle options) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String getAuthTokenLabel(String authTokenType) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Bundle hasFeatures(AccountAuthenticatorResponse response,
                                   Account account, String[] features) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Bundle updateCredentials(AccountAuthenticatorResponse response,
                                         Account account,
                                         String authTokenType,
                                         Bundle options) {
      throw new UnsupportedOperationException();
   }

   /**
    * The context goes only to the framework base class; this class keeps no state of its own.
    */
   public AccountAuthenticator(Context context) {
      super(context);
   }
}
