/*
 * Holds the AuthService that every flow helper in this package calls through.
 */
package app.auth3

import app.authapi.AuthService

class AuthDataSource(val service: AuthService)
