/*
 * Carries a single isRead flag that defaults to true when omitted.
 */
package com.lorvarix.api.common.model

data class ReadRequest(val isRead: Boolean = true)
