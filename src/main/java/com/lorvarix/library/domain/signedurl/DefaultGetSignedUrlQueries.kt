/*
 * Implements the member-less signed URL query interface and keeps the injected repository as a
 * private property.
 */
package com.lorvarix.library.domain.signedurl

import com.lorvarix.library.data.signedurl.SignedUrlRepository

class DefaultGetSignedUrlQueries(
    private val repository: SignedUrlRepository,
): GetSignedUrlQueries {
    companion object {
    }
}
