/*
 * Turns a stored string code into a transfer agreement state, lowercasing the input so that
 * matching ignores case.
 */
package com.lorvarix.library.data.core.isms

import java.util.Locale

enum class TransferAgreementState(val value: String) {
    Early("early"),
    Agreement("agreement"),
    NotAgreement("not_agreement"),
    Error("error");

    companion object {
        // Unknown or missing values fall back to Agreement
        fun find(value: String?): TransferAgreementState =
            values().find { it.value == (value ?: "").lowercase(Locale.ROOT) } ?: Agreement
    }
}
