/*
 * Empty class whose instance is given to the password-change API factory when it is built.
 */
package com.lorvarix.library.data.password_change.di

class PasswordChangeNetworkModule
