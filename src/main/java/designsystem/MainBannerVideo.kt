package designsystem

/**
 * The main banner video's mute setting ("main_banner_video_mute" in the "design_system_prefs"
 * preferences), cached for the process once a screen has read it; null until then.
 */
var mainBannerVideoMute: Boolean? = null
