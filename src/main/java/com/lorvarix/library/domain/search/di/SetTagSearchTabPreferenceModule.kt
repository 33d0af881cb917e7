/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.lorvarix.library.domain.search.di

class SetTagSearchTabPreferenceModule
