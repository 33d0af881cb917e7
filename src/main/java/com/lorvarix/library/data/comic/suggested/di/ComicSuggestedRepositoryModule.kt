/*
 * Declares an empty class with no members, bindings or behaviour.
 */
package com.lorvarix.library.data.comic.suggested.di

public class ComicSuggestedRepositoryModule {}
