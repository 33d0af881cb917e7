package com.lorvarix.library.data.cache.billing.play.di

/**
 * Empty class whose instance the data-source factory takes in its constructor.
 */
class PlayBillingCacheDataSourceModule
