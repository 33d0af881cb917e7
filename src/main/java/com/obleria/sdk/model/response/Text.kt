/*
 * Minimal contract for any element that exposes a single string value.
 */
package com.obleria.sdk.model.response

interface Text {
    val value: String
}
