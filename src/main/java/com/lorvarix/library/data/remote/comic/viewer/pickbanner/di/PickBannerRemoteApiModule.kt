/*
 * Declares a class with no body, properties or functions.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.di

class PickBannerRemoteApiModule
