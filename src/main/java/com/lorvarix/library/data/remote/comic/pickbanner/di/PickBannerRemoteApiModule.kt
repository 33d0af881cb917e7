/*
 * Declares an empty internal class with no members in the pick-banner di package.
 */
package com.lorvarix.library.data.remote.comic.pickbanner.di

internal class PickBannerRemoteApiModule
