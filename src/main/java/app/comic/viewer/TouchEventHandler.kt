package app.comic.viewer

/**
 * Receives the touch events that the zoom layout hands on before zooming and panning;
 * PageTurnDragger is the one in use.
 */
interface TouchEventHandler
