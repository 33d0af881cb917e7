/*
 * Extends the Text contract with one extra string property, code.
 */
package com.obleria.sdk.model.response

interface CustomText: Text {
    val code: String
}
