/*
 * Declares an empty class in this package, with no members, parameters or annotations.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist.di

class RemovalPlannedCoinListRemoteApiModule
