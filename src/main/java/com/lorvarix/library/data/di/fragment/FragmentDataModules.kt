/*
 * Empty class: no members, no constructor arguments and nothing stored.
 */
package com.lorvarix.library.data.di.fragment

class FragmentDataModules
