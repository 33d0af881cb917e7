/*
 * Declares an empty class that shares its simple name with the interface in the parent package but
 * has no members.
 */
package com.lorvarix.library.domain.comic.subscriptions.di

class SetNotificationForSubscriptions
