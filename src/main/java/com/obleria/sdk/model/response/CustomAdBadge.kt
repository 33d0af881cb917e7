/*
 * Extends the AdBadge contract with one extra string property, code.
 */
package com.obleria.sdk.model.response

interface CustomAdBadge: AdBadge {
    val code: String
}
