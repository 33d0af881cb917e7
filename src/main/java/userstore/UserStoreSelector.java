package userstore;

import app.auth4.UserSessionViewModel;

/**
 * Selects from the user session view model (the graph's id 2) in one of its modes; AppComponent
 * builds it in mode 0.
 */
public final class UserStoreSelector {
    public final UserSessionViewModel userStore;
    public final int mode;

    public UserStoreSelector(UserSessionViewModel userStore, int mode) {
        this.userStore = userStore;
        this.mode = mode;
    }
}
