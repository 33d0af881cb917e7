/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.lorvarix.library.data.remote.behavior.di

class BehaviorRemoteApiModule
