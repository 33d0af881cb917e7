package com.lorvarix.library.data.tag.di

/**
 * Empty class with no members; the annotation suppresses the unused-declaration warning.
 */
@Suppress("unused")
class TagRepositoryModule
