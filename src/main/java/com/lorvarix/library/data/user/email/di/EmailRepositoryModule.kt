/*
 * Empty class with no members; the matching factory takes an instance in its constructor.
 */
package com.lorvarix.library.data.user.email.di

class EmailRepositoryModule
