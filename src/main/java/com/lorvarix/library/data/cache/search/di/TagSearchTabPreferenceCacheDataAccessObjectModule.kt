/*
 * Empty class passed as module argument to the tab DAO factory.
 */
package com.lorvarix.library.data.cache.search.di

class TagSearchTabPreferenceCacheDataAccessObjectModule
