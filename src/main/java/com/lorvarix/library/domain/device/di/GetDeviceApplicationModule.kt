/*
 * An empty class passed to GetDeviceApplicationModule_ProvideGetDeviceFactory.
 */
package com.lorvarix.library.domain.device.di

class GetDeviceApplicationModule
