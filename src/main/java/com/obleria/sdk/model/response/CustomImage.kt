/*
 * Extends the Image contract with one extra string property, code.
 */
package com.obleria.sdk.model.response

interface CustomImage: Image {
    val code: String
}
