/*
 * Groups four yes/no consent flags that a User holds as its agreements.
 */
package com.lorvarix.library.data.core.user

data class UserAgreements(
    val collectingBirth: Boolean,
    val marketingEmail: Boolean,
    val timer: Boolean,
    val subscription: Boolean
)
