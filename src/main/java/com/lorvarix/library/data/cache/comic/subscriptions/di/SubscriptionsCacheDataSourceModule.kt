/*
 * Holds no state; factories receive an instance of it only as a constructor or method argument.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di

class SubscriptionsCacheDataSourceModule
