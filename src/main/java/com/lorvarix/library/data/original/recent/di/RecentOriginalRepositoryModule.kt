/*
 * Empty type with no state; passed to the recent original repository factory.
 */
package com.lorvarix.library.data.original.recent.di

class RecentOriginalRepositoryModule
