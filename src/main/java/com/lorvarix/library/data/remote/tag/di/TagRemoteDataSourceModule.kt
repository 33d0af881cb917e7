/*
 * Declares an empty, memberless class, with the unused-declaration warning suppressed for it.
 */
package com.lorvarix.library.data.remote.tag.di

@Suppress("unused")
class TagRemoteDataSourceModule
