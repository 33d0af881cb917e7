/*
 * Declares an empty class, which the comic recent-books factory receives as its module argument.
 */
package com.lorvarix.library.data.book.recent.comic.di

class RecentBooksComicRepositoryModule
