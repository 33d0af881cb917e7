/*
 * Empty class; the settings debug repository factory takes an instance at construction.
 */
package com.lorvarix.library.data.settings.di

class SettingsDebugRepositoryApplicationModule
