/*
 * Empty type with no state; passed to the home repository factory's constructor.
 */
package com.lorvarix.library.data.home.di

class HomeRepositoryModule
