/*
 * Declares an empty class that has no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.remote.comic.free.di

class FreeTimerRemoteDataSourceModule
