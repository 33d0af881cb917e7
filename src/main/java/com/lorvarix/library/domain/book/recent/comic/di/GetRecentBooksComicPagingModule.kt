/*
 * Declares an empty class required by the comic paging factory.
 */
package com.lorvarix.library.domain.book.recent.comic.di

class GetRecentBooksComicPagingModule
