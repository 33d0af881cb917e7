/*
 * Declares an empty class, which the book repository factory receives as its module argument.
 */
package com.lorvarix.library.data.book.di

class BookRepositoryModule
