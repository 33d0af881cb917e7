package com.lorvarix.library.core.dagger.inject

/**
 * Kept at runtime so reflection can read this scope annotation.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
