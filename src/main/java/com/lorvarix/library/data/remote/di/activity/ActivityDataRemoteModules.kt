/*
 * Empty Dagger module for activity-level remote bindings; it declares none.
 */
package com.lorvarix.library.data.remote.di.activity

import dagger.Module

@Module
class ActivityDataRemoteModules
