/*
 * Empty module type passed to the device dao provide factory.
 */
package com.lorvarix.library.data.cache.device.di

class DeviceCacheDataAccessObjectModule
