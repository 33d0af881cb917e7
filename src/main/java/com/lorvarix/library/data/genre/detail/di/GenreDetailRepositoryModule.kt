/*
 * Declares an empty class with no members, used by the genre factory.
 */
package com.lorvarix.library.data.genre.detail.di

class GenreDetailRepositoryModule
