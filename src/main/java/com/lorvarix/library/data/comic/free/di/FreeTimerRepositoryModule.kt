package com.lorvarix.library.data.comic.free.di

class FreeTimerRepositoryModule {
}
