/*
 * Declares an empty class whose instance the matching factory constructor requires.
 */
package com.lorvarix.library.domain.book.di

class GetBooksHomeContentsModule
