/*
 * Empty class that the tag detail repository factory takes at construction.
 */
package com.lorvarix.library.data.tag.detail.di

class TagDetailRepositoryModule
