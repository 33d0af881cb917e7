/*
 * Empty type with no state; passed to the genre repository factory's constructor.
 */
package com.lorvarix.library.data.genre.di

class GenreRepositoryModule
