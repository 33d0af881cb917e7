/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.lorvarix.library.data.cache.comic.collections.di

class CollectionsCacheDataAccessObjectModule
