/*
 * Declares a class with no body, fields or constructor parameters.
 */
package com.lorvarix.library.data.di.application

class ApplicationDataModules
