/*
 * State holder whose attached host, read through the inherited currentUser, is acted on by the
 * coroutines and collector in this package; it keeps three collaborators given at construction.
 */
package app.account2;

import app.auth.AuthRepository;
import app.auth3.AuthDataSource;
import app.auth4.UserSessionViewModel;
import app.weakref.StateHolder;

public final class AccountEmailController extends StateHolder {
  public final UserSessionViewModel repository;
  public final AuthDataSource navigator;
  public final AuthRepository analytics;

  public AccountEmailController(UserSessionViewModel userSessionViewModel, AuthDataSource authDataSource, AuthRepository authRepository) {
    super(1);
    this.repository = userSessionViewModel;
    this.navigator = authDataSource;
    this.analytics = authRepository;
  }
}
