package app.home

/**
 * Marks the activities that host the home-style list screens (books home, genre detail, explore
 * detail). The fragments check their context for it when they attach.
 */
interface HomeListener
