package com.lorvarix.library.domain.comic.collections.di

/**
 * Has no members; the matching factory takes an instance of it in its constructor.
 */
class SetCollectionsPreferenceModule {
}
