package com.lorvarix.library.data.di

import dagger.Module as c_2

/**
 * A Kotlin object, so exactly one instance exists; it declares no members.
 */
@c_2
object RepositoryModule
