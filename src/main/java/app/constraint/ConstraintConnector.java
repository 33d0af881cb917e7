package app.constraint;

import androidx.constraintlayout.widget.ConstraintSet;

public abstract class ConstraintConnector {
    // Picks the target side from the start side and whether endId is the parent (0); 0 for other sides.
    public static final void applyConnection(ConstraintSet constraintSet, int startId, int startSide, int endId, int margin) {
        int n;
        if (startSide != 3) {
            if (startSide != 4) {
                if (startSide == 6) {
                    // Example: side 6 with endId 0 connects to side 6; with any non-zero endId it
                    // connects to side 7.
                    n = endId == 0 ? 6 : 7;
                } else if (startSide != 7) {
                    n = 0;
                } else {
                    n = endId == 0 ? 7 : 6;
                }
            } else {
                // Side 4 mirrors this: parent gives 4, another view gives 3.
                n = endId == 0 ? 4 : 3;
            }
        } else {
            n = endId == 0 ? 3 : 4;
        }
        constraintSet.connect(startId, startSide, endId, n, margin);
    }
}
