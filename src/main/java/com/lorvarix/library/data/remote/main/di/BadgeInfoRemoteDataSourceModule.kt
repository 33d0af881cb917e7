package com.lorvarix.library.data.remote.main.di

/**
 * Declares an empty class; nothing here provides the remote data source.
 */
class BadgeInfoRemoteDataSourceModule
