/*
 * Declares an empty marker interface for signed URL repositories.
 */
package com.lorvarix.library.data.signedurl

interface SignedUrlRepository
