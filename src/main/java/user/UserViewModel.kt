package user

import app.common.AccountStore

/** The signed-in user as the pre-subscription event screen reads it: whether adult content is allowed. */
class UserViewModel(private val accountStore: AccountStore) {
    val allowAdult: Boolean
        get() = accountStore.isAdultContentAllowed
}
