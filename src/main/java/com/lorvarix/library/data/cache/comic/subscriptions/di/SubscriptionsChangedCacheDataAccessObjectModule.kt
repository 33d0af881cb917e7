/*
 * Holds no state; the changed data access object factory receives an instance only as an argument.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di

class SubscriptionsChangedCacheDataAccessObjectModule
