/*
 * Tracks whether a pooled object has been released. The private constructor limits subclasses to
 * nested ones. ObjectPools sets the flag on release and clears it on acquire.
 */
package pool;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

    public static class ReleaseGuardImpl extends ReleaseGuard {
        private volatile boolean released;

        public ReleaseGuardImpl() {
            super();
        }

        @Override
        public void checkReleased() {
            // volatile makes a flag set by one thread visible to a check on another.
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }

    @NonNull
    public static ReleaseGuard createGuard() {
        return new ReleaseGuardImpl();
    }

    public abstract void checkReleased();

    public abstract void setReleased(boolean released);

    private ReleaseGuard() {
    }
}
