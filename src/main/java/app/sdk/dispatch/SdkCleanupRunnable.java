package app.sdk.dispatch;

/** Runs one of several SDK tasks, chosen by index. */
public final class SdkCleanupRunnable implements Runnable {
    /**
     * Indices 9 and 10, the ones callers construct, do nothing. The SDK tasks of the other indices
     * (library internals no caller constructs) are in SdkCleanupRunnableLibraryRepeats.
     */
    public final int index;

    public SdkCleanupRunnable(int index) {
        this.index = index;
    }

    private void reservedFirst() {
    }

    private void reservedNoOp() {
    }

    @Override
    public void run() {
        switch (index) {
            // Indices 9 and 10 do nothing. break leaves the switch and run() ends.
            case 9:
            case 10:
                break;
        }
    }
}
