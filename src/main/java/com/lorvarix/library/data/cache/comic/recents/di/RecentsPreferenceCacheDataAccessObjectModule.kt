/*
 * Declares an empty module class that the recents-preference DAO factory holds but never reads.
 */
package com.lorvarix.library.data.cache.comic.recents.di

public class RecentsPreferenceCacheDataAccessObjectModule
