/*
 * Declares an empty class with no members, bindings or behaviour.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner.di

public class PickBannerRepositoryModule
