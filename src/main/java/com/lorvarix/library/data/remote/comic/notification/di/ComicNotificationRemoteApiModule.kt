/*
 * Declares an empty internal class with no members in the comic notification di package.
 */
package com.lorvarix.library.data.remote.comic.notification.di

internal class ComicNotificationRemoteApiModule
