/*
 * Declares an empty class with no members, and suppresses its unused-declaration warning.
 */
package com.lorvarix.library.data.remote.tag.di

@Suppress("unused")
class TagRemoteApiModule
