/*
 * Declares an empty module type that the DAO provider factory takes as an argument.
 */
package com.lorvarix.library.data.cache.settings.di

public class SettingsDebugCacheDataAccessObjectModule
