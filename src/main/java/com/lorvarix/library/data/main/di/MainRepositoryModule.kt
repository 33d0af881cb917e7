/*
 * Empty type with no state; passed to the main repository factory's constructor.
 */
package com.lorvarix.library.data.main.di

class MainRepositoryModule
