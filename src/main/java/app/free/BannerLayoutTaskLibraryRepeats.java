package app.free;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * The branch of BannerLayoutTask for every kind but 0, moved out unchanged: WorkManager's own
 * Processor step (an obfuscated static of the library, merged into the app's runnable by the
 * shrinker). No caller builds BannerLayoutTask with another kind (BannerFragment passes 0); the
 * library holds the original. Kept out of the build.
 */
final class BannerLayoutTaskLibraryRepeats implements Runnable {
    public final Object target;
    public final Object view;
    public final boolean isBestDateSelection;

    BannerLayoutTaskLibraryRepeats(Object target, Object view, boolean isBestDateSelection) {
        this.target = target;
        this.view = view;
        this.isBestDateSelection = isBestDateSelection;
    }

    @Override
    public final void run() {
        // target must be a Processor and view a WorkGenerationalId, or the casts throw.
        Processor.b((Processor) this.target, (WorkGenerationalId) this.view, this.isBestDateSelection);
    }
}
