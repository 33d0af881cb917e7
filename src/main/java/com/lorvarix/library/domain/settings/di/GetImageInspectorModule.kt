/*
 * Memberless class; the image inspector factory in this package takes an instance.
 */
package com.lorvarix.library.domain.settings.di

class GetImageInspectorModule
