/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.lorvarix.library.data.genre.excluded.di

class ExcludedGenreRepositoryModule {

}
