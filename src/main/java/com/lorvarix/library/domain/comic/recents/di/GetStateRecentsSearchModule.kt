/*
 * Empty class with no members or state; the factory beside it takes an instance of it.
 */
package com.lorvarix.library.domain.comic.recents.di

class GetStateRecentsSearchModule
