/*
 * Empty marker class whose factory builds the billing cache data source.
 */
package com.lorvarix.library.data.cache.billing.di

class BillingCacheDataSourceModule
