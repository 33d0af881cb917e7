/*
 * Declares an empty class; its instance is held by the device factory below.
 */
package com.lorvarix.library.data.device.di

class DeviceRepositoryApplicationModule
