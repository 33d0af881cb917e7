package app.download8;

import app.task.TaskAction;

// Maps TaskAction ordinals to the case numbers of switches handling pause, resume and retry.
public abstract class PauseResumeRetrySwitchMap {
    public static final int[] $SwitchMap$app$task$TaskAction;

    static {
        // START and COMPLETED are not listed and stay 0, so they match no case here.
        int[] map = new int[TaskAction.values().length];
        // Each entry is guarded so that a missing constant is skipped.
        try {
            map[TaskAction.PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$task$TaskAction = map;
    }
}
