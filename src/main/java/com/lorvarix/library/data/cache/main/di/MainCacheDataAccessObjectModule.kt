/*
 * Empty class given as the module argument of the navigation DAO factory.
 */
package com.lorvarix.library.data.cache.main.di

class MainCacheDataAccessObjectModule
