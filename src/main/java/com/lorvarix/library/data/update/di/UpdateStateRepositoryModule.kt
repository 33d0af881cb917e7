/*
 * Empty class that the update state repository factory takes at construction.
 */
package com.lorvarix.library.data.update.di

class UpdateStateRepositoryModule
