/*
 * Holds an error's numeric code and its description text.
 */
package com.lorvarix.api.common.model

data class ErrorResponse(
        val code: Int,
        val description: String)
