/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.lorvarix.library.domain.genre.di

class GetGenresActivityModule
