/*
 * An empty class with no members; the matching factory keeps an instance of it.
 */
package com.lorvarix.library.domain.original.recent.di

class GetRecentOriginalsModule
