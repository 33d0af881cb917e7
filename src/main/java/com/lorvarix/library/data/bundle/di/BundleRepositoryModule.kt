/*
 * Declares BundleRepositoryModule as a class with no members or constructor parameters.
 */
package com.lorvarix.library.data.bundle.di

class BundleRepositoryModule {
}
