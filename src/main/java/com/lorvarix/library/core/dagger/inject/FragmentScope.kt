/*
 * Scope annotation, kept at runtime, for bindings with fragment lifetime.
 */
package com.lorvarix.library.core.dagger.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
