/*
 * Declares an empty class whose instance the widget repository factory takes as its first
 * argument.
 */
package com.lorvarix.library.data.comic.widget.di

class ComicWidgetRepositoryModule
