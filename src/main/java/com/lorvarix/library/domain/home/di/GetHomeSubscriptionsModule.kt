/*
 * Empty module class that the home subscriptions factory holds.
 */
package com.lorvarix.library.domain.home.di

class GetHomeSubscriptionsModule
