/*
 * Empty type with no state; passed to the original repository factory's constructor.
 */
package com.lorvarix.library.data.original.di

class OriginalRepositoryModule
