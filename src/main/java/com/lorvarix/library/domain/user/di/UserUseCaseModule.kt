package com.lorvarix.library.domain.user.di

/**
 * Module of the user use cases that the application component keeps; it declares no members of
 * its own.
 */
class UserUseCaseModule
