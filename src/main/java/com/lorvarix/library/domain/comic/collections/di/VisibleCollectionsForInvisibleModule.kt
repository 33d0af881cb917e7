/*
 * Empty, stateless class passed as the module argument to its factory.
 */
package com.lorvarix.library.domain.comic.collections.di

class VisibleCollectionsForInvisibleModule {
}
