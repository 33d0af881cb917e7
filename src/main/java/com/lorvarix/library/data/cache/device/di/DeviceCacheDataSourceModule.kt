/*
 * Empty module type passed to the device data source factory.
 */
package com.lorvarix.library.data.cache.device.di

class DeviceCacheDataSourceModule
