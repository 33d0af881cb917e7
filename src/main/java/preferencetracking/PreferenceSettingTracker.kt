package preferencetracking

/** The preference setting's tracker (kind 14); the screen only creates it. */
class PreferenceSettingTracker(val kind: Int)
