/*
 * No-member module class handed to RemoveSubscriptionsModule's provide factory.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

class RemoveSubscriptionsModule
