/*
 * Empty marker interface; PasswordRegistrationRequest implements it without adding members.
 */
package com.lorvarix.api.common.model

interface AccountConnector {
}
