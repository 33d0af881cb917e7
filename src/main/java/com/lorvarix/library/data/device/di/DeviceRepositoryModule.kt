/*
 * Bodiless class with no state, passed into the device repository factory.
 */
package com.lorvarix.library.data.device.di

class DeviceRepositoryModule
