/*
 * Empty class that the activity-level user agreement factory takes at construction.
 */
package com.lorvarix.library.data.user.agreement.di

class UserAgreementRepositoryActivityModule
