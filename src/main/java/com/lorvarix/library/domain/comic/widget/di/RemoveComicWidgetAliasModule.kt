/*
 * An empty class; the remove alias factory takes an instance of it.
 */
package com.lorvarix.library.domain.comic.widget.di

class RemoveComicWidgetAliasModule
