/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.lorvarix.library.domain.comic.notification.di

class SetComicNotificationModule
