/*
 * Declares an empty class with no members or behavior.
 */
package com.lorvarix.library.data.cache.di.fragment

class FragmentDataCacheModules
