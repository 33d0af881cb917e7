/*
 * Empty, stateless class handed to its factory as the module argument.
 */
package com.lorvarix.library.domain.comic.di

class GetComicModule {
}
