/*
 * An empty class passed to GetDeviceModule_ProvideGetDeviceFactory.
 */
package com.lorvarix.library.domain.device.di

class GetDeviceModule
