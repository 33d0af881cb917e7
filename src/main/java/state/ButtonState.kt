package state

/** A novel viewer episode button's state: it moves, it is off (no such episode), or it is locked. */
enum class ButtonState {
    ENABLE,
    DISABLE,
    LOCK
}
