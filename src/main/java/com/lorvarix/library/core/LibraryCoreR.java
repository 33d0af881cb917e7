/*
 * Declares no members; its private constructor keeps it from being instantiated.
 */
package com.lorvarix.library.core;

public final class LibraryCoreR {

    private LibraryCoreR() {
    }
}
