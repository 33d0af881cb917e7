/*
 * Empty class that the home DAO factory takes as its module argument.
 */
package com.lorvarix.library.data.cache.home.di

class HomeCacheDataAccessObjectModule
