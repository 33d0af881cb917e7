/*
 * Declares an empty class that defines no fields or methods, nor any supertype.
 */
package com.lorvarix.library.domain.genre.excluded.di

class SetExcludedGenresActivityModule
