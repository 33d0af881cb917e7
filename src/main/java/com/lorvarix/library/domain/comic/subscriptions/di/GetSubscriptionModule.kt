/*
 * Empty module class passed into GetSubscriptionModule's provide factory.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

class GetSubscriptionModule
