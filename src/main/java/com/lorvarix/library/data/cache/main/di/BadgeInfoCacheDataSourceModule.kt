/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package com.lorvarix.library.data.cache.main.di

class BadgeInfoCacheDataSourceModule
