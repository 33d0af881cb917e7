/*
 * Empty class with no members; its factory takes an instance at construction.
 */
package com.lorvarix.library.domain.main.di

class SetValidateActivityModule
