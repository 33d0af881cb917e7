/*
 * Memberless module type, handed to its provide factory's constructor as the module argument.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

class GetStateSubscriptionsChangedModule
