/*
 * Declares an empty class with no members; its factory takes an instance in its constructor.
 */
package com.lorvarix.library.domain.search.di

class GetTagSearchComicsPagingModule
