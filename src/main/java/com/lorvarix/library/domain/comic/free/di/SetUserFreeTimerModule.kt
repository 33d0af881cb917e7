/*
 * Holds only an empty class declaration with no members, parameters or annotations.
 */
package com.lorvarix.library.domain.comic.free.di

class SetUserFreeTimerModule
