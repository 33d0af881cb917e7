/*
 * Empty class that the user added information factory takes at construction.
 */
package com.lorvarix.library.data.user.added.di

class UserAddedInformationRepositoryModule
