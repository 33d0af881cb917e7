/*
 * Empty class; the settings debug repository factory requires an instance at construction.
 */
package com.lorvarix.library.data.settings.di

class SettingsDebugRepositoryModule
