/*
 * Declares an empty class whose instance the subscriptions repository factory takes as its first
 * argument.
 */
package com.lorvarix.library.data.comic.subscriptions.di

class SubscriptionsRepositoryModule
