package com.lorvarix.auth.service

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.accounts.AccountAuthenticator

/**
 * Service to handle Account authentication. It instantiates the authenticator
 * and returns its IBinder.
 */
open class AccountAuthenticatorService : Service() {

    /**
     * Built on first bind, then reused for every later bind.
     */
    private val authenticator: AbstractAccountAuthenticator by lazy { AccountAuthenticator(this) }

    /**
     * Final so subclasses cannot swap the binder the system calls.
     */
    final override fun onBind(intent: Intent?): IBinder? {
        /**
         *
         * When the system binds to this Service to make the RPC call
         * return the authenticator's IBinder.
         */
        return authenticator.iBinder
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
