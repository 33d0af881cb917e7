/*
 * Empty class passed as the module to the search data source factory.
 */
package com.lorvarix.library.data.cache.search.di

class SearchCacheDataSourceModule
