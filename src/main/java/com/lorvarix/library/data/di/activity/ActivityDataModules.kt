/*
 * Empty class declaration with no members, parameters or state of its own.
 */
package com.lorvarix.library.data.di.activity

class ActivityDataModules
