/*
 * Holds an empty class that has no members or behaviour.
 */
package com.lorvarix.library.data.behavior.di

class BehaviorRepositoryModule
