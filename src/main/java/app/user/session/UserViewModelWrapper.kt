/*
 * Stores the given UserSessionViewModel in a read-only property; every variant value leads to the
 * same assignment in init.
 */
package app.user.session

import app.auth4.UserSessionViewModel

class UserViewModelWrapper(
    userViewModel: UserSessionViewModel,
    variant: Int,
) {
    val userViewModel: UserSessionViewModel

    init {
        when (variant) {
            1 -> this.userViewModel = userViewModel
            else -> this.userViewModel = userViewModel
        }
    }
}
