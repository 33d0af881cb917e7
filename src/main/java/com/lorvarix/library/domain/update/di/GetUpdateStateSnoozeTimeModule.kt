/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.lorvarix.library.domain.update.di

public class GetUpdateStateSnoozeTimeModule
