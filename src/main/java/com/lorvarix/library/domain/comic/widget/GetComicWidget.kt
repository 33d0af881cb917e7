/*
 * Declares an empty interface, which DefaultGetComicWidget implements.
 */
package com.lorvarix.library.domain.comic.widget

interface GetComicWidget
