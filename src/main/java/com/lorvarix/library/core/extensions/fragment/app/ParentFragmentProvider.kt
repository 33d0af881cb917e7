/*
 * Gives the wrapped fragment's parent fragment as a P, or null if the parent is another type;
 * having no parent throws.
 */
package com.lorvarix.library.core.extensions.fragment.app

import androidx.fragment.app.Fragment

class ParentFragmentProvider<V : Fragment, P : Any>(
  private val fragment: V
) : () -> P? {
  override fun invoke(): P? {
    @Suppress("UNCHECKED_CAST")
    return fragment.requireParentFragment() as? P
  }
}
