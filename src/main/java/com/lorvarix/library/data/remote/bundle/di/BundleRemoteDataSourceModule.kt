/*
 * Empty class alongside the bundle API module, likewise declaring no members.
 */
package com.lorvarix.library.data.remote.bundle.di

class BundleRemoteDataSourceModule
