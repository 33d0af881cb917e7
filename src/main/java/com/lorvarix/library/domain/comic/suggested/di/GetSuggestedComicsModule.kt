/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.lorvarix.library.domain.comic.suggested.di

class GetSuggestedComicsModule
