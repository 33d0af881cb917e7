/*
 * Mutable box for one viewModel reference, null until a caller assigns it.
 */
package app.flow7;

import app.flow6.FacebookLoginCallback;

public final class ViewModelHolder {
  public FacebookLoginCallback viewModel;
}
