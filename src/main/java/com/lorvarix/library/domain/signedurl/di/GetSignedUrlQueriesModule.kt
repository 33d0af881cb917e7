/*
 * Memberless class; the signed URL factory in this package takes an instance.
 */
package com.lorvarix.library.domain.signedurl.di

class GetSignedUrlQueriesModule
