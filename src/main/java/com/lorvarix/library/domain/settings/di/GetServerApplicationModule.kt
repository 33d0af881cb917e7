/*
 * Memberless class; the server factory in this package takes an instance of it.
 */
package com.lorvarix.library.domain.settings.di

class GetServerApplicationModule
