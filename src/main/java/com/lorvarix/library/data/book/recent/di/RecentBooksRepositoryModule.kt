/*
 * Declares an empty class, which the recent-books factory receives as its module argument.
 */
package com.lorvarix.library.data.book.recent.di

class RecentBooksRepositoryModule
