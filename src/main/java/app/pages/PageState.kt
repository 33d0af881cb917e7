package app.pages

/**
 * The state of a page's main banners: Idle before anything is asked for, LoadingState while they
 * load, MainBanners once they arrive and ErrorResult when loading fails.
 */
abstract class PageState
