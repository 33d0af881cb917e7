/*
 * Declares GetComic as an interface with no members, which DefaultGetComic implements.
 */
package com.lorvarix.library.domain.comic

interface GetComic
