/*
 * Stateless module class accepted by its provide factory's constructor.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

class GetSubscriptionsPreferenceModule
