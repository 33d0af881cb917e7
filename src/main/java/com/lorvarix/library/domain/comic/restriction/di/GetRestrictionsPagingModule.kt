/*
 * Declares an empty class; the matching factory in this package takes an instance in its
 * constructor.
 */
package com.lorvarix.library.domain.comic.restriction.di

class GetRestrictionsPagingModule
