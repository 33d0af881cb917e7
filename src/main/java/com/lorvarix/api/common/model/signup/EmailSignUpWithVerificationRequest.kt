/*
 * Holds an email sign-up request: credentials, optional birth date and gender, device, store,
 * consent flags and a verification token.
 */
package com.lorvarix.api.common.model.signup

import com.lorvarix.library.data.core.store.Store

class EmailSignUpWithVerificationRequest(
        val account: Account,
        val birthDate: String?,
        val gender: String?,
        val deviceId: String,
        val store: Store,
        val agreements: Agreement,
        val verificationToken: String
) {
    data class Account(
            val username: String,
            val password: String
    )

    /**
     * Consent flags sent along with the sign-up.
     */
    data class Agreement(
            val marketingEmail: Boolean,
            val collectingBirth: Boolean
    )
}
