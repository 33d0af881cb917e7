/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.lorvarix.library.domain.comic.viewer.pickbanner.di

class RemovePickBannerModule
