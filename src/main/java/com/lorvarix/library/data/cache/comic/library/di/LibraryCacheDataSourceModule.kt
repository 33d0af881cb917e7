/*
 * Empty module class whose instance the data-source provider factory takes.
 */
package com.lorvarix.library.data.cache.comic.library.di

class LibraryCacheDataSourceModule
