/*
 * Empty final class declared as a BigoAdSdk.InitListener implementation.
 */
package ads2;

import sg.bigo.ads.BigoAdSdk;

public final class AdInitListener implements BigoAdSdk.InitListener {}
