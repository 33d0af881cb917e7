/*
 * Empty class; the free repository factory keeps an instance of it.
 */
package com.lorvarix.library.data.free.di

class FreeRepositoryModule
