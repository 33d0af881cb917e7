/*
 * Declares an empty module type that the data source provider factory takes as an argument.
 */
package com.lorvarix.library.data.cache.settings.di

public class SettingsDebugCacheDataSourceModule
