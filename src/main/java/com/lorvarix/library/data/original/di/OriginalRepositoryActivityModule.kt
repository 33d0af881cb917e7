/*
 * Empty type with no state, named for the original repository factory.
 */
package com.lorvarix.library.data.original.di

class OriginalRepositoryActivityModule
