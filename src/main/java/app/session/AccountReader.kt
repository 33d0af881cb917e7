package app.session

import android.accounts.Account
import android.accounts.AccountManager

/**
 * Reads the program's account (type com.lorvarix) from the device's AccountManager.
 */
class AccountReader(val accountManager: AccountManager) {

    /** The first account of the program's type, or null when none is signed in. */
    fun getAccount(): Account? = accountManager.getAccountsByType("com.lorvarix").firstOrNull()
}
