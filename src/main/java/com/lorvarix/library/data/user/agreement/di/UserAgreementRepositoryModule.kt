/*
 * Empty class that the user agreement repository factory takes at construction.
 */
package com.lorvarix.library.data.user.agreement.di

class UserAgreementRepositoryModule
