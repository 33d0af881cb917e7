/*
 * Holds a single UserSessionViewModel in a read-only property.
 */
package app.user.session

import app.auth4.UserSessionViewModel

class UserViewModelHolder(val userViewModel: UserSessionViewModel)
