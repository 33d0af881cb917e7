/*
 * Declares an empty module type that the use-case provider factories take as a constructor
 * argument.
 */
package com.lorvarix.library.domain.xapi.di

class XApiModuleUseCaseModule
