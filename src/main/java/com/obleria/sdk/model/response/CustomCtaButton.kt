/*
 * Extends the CtaButton contract with one extra string property, code.
 */
package com.obleria.sdk.model.response

interface CustomCtaButton: CtaButton {
    val code: String
}
