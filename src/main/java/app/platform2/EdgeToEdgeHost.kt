package app.platform2

/**
 * Marks an activity that draws behind the system bars (edge to edge) and handles the insets in its
 * own content, as the offline viewer does. It declares no members.
 */
interface EdgeToEdgeHost
