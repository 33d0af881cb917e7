/*
 * Empty module class whose instance the DAO provider factory takes.
 */
package com.lorvarix.library.data.cache.comic.library.di

class LibraryCacheDataAccessObjectModule
