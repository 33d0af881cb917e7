/*
 * Empty class that the signed URL repository factory holds in a nullable field.
 */
package com.lorvarix.library.data.signedurl.di

class SignedUrlRepositoryModule
