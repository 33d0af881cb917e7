/*
 * Declares ExcludedGenreRemoteDataSourceModule as a class with no body or members.
 */
package com.lorvarix.library.data.remote.genre.excluded.di

class ExcludedGenreRemoteDataSourceModule
