/*
 * Abstract view model whose subclasses supply the AuthToken returned by getAuthToken.
 */
package auth;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.AuthToken;

public abstract class AuthViewModel extends ViewModel {
    public abstract AuthToken getAuthToken();
}
