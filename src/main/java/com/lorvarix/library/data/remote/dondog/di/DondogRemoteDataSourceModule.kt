/*
 * An empty internal class with no members and no logic.
 */
package com.lorvarix.library.data.remote.dondog.di

internal class DondogRemoteDataSourceModule
