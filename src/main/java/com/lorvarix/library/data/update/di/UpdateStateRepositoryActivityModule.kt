/*
 * Empty class that the activity-level update state factory takes at construction.
 */
package com.lorvarix.library.data.update.di

class UpdateStateRepositoryActivityModule
