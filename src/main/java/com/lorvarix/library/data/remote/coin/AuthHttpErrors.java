/*
 * Forwards authToken.isClient() to the companion's throwHttpErrorForUser and returns its Boolean
 * result unchanged.
 */
package com.lorvarix.library.data.remote.coin;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.remote.response.error.HttpError;

public abstract class AuthHttpErrors {
    public static Boolean throwHttpErrorForUser(AuthToken authToken, HttpError.Companion companion) {
        return companion.throwHttpErrorForUser(authToken.isClient());
    }
}
