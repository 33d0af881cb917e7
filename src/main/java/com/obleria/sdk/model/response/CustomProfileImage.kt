/*
 * Extends the ProfileImage contract with one extra string property, code.
 */
package com.obleria.sdk.model.response

interface CustomProfileImage: ProfileImage {
    val code: String
}
