package com.lorvarix.library.data.cache.billing.play.di

/**
 * Empty class whose instance the DAO provider factory takes in its constructor.
 */
class PlayBillingReceiptCacheDataAccessObjectModule
