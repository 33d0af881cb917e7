/*
 * Declares an empty internal class that has no members or annotations.
 */
package com.lorvarix.library.domain.main.di

internal class CancelStateBadgeInfoActivityModule
