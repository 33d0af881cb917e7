/*
 * Abstract ViewModel whose subclasses must supply the AuthToken they hold.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.AuthToken;

public abstract class AuthenticatedViewModel extends ViewModel {

    public abstract AuthToken getAuthToken();

}
