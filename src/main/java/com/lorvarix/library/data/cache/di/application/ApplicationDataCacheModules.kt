/*
 * Declares an empty class with no members or behavior.
 */
package com.lorvarix.library.data.cache.di.application

class ApplicationDataCacheModules
