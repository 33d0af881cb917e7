/*
 * Declares the signed URL query contract, which has no members to implement.
 */
package com.lorvarix.library.domain.signedurl

interface GetSignedUrlQueries {

}
