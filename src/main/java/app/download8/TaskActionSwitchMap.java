/*
 * Fills a table indexed by TaskAction ordinal that gives START through COMPLETED the case numbers
 * 1 to 5 for switches; unset ordinals keep 0 and match no case.
 */
package app.download8;

import app.task.TaskAction;

// Maps TaskAction ordinals to the case numbers of switches over TaskAction.
public abstract class TaskActionSwitchMap {
    public static final int[] $SwitchMap$app$task$TaskAction;

    static {
        // Sized from values() so every ordinal present at run time has a slot; a missing
        // constant's NoSuchFieldError is caught below, leaving its slot 0.
        int[] map = new int[TaskAction.values().length];
        try {
            map[TaskAction.START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.RETRY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TaskAction.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$task$TaskAction = map;
    }
}
