/*
 * Empty module type passed to the explore-detail data source factory.
 */
package com.lorvarix.library.data.cache.explore.detail.di

class ExploreDetailCacheDataSourceModule
