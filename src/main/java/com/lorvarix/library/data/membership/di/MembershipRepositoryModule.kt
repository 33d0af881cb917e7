/*
 * Empty type with no state; passed into the membership repository factory.
 */
package com.lorvarix.library.data.membership.di

class MembershipRepositoryModule
