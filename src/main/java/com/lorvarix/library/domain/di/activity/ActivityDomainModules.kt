/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.lorvarix.library.domain.di.activity

class ActivityDomainModules
