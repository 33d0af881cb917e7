/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.domain.coin.di

class GetRestrictionContentsModule
