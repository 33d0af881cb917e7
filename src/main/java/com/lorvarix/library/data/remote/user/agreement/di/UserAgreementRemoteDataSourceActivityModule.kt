/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.remote.user.agreement.di

class UserAgreementRemoteDataSourceActivityModule
