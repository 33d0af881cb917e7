/*
 * Declares an empty interface, which DefaultSetComicWidget implements.
 */
package com.lorvarix.library.domain.comic.widget

interface SetComicWidget
