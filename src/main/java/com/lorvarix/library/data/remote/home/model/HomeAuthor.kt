/*
 * Holds only a name string, and the generated equality and hashCode depend on it alone.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeAuthor(val name: String)
