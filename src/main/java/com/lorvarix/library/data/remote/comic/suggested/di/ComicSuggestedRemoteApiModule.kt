/*
 * Declares an empty class with no members or behavior.
 */
package com.lorvarix.library.data.remote.comic.suggested.di

class ComicSuggestedRemoteApiModule
