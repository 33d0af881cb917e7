/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package com.lorvarix.library.domain.free.di

class GetRecentFreeComicsModule
