/*
 * Three fixed sets of width-by-height strings, each holding one portrait, one square and one
 * landscape size.
 */
package config.sizes;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class ResolutionSets {

    public static final Set HD_RESOLUTIONS = ArraysKt.toSet(new String[]{"720x1280", "1200x1200", "1280x720"});
    public static final Set SD_RESOLUTIONS = ArraysKt.toSet(new String[]{"480x854", "900x900", "854x480"});
    public static final Set LD_RESOLUTIONS = ArraysKt.toSet(new String[]{"360x640", "600x600", "640x360"});

}
