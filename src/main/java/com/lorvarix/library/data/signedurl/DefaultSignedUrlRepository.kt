/*
 * Holds a remote signed URL data source but declares no methods of its own.
 */
package com.lorvarix.library.data.signedurl

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource

class DefaultSignedUrlRepository(
    private val remote: SignedUrlRemoteDataSource
) : SignedUrlRepository {

    companion object
}
