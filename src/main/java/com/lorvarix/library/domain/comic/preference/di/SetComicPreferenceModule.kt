/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.lorvarix.library.domain.comic.preference.di

class SetComicPreferenceModule
