/*
 * Declares an empty class whose instance the recents repository factory takes as its first
 * argument.
 */
package com.lorvarix.library.data.comic.recents.di

class RecentsRepositoryModule
