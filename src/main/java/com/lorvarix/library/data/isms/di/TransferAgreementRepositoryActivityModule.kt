/*
 * Empty type with no state; handed to the transfer agreement factory's constructor.
 */
package com.lorvarix.library.data.isms.di

class TransferAgreementRepositoryActivityModule
