/*
 * Provides number and geometry helpers for Lottie drawing: point sums, clamping, floored modulo,
 * interpolation, ShapePath-to-Path conversion and key-path matching. fillPath uses the static
 * lastPoint as scratch for the previous vertex, so each call overwrites it.
 */
package app.lottie;

import android.graphics.Path;
import android.graphics.PointF;

import app.compose.util.ComposeHelpersKt;

import model.CubicCurveData;

import model.KeyPath;

import shapedata.ShapePath;

import java.util.ArrayList;

import shapes.ShapeContent;

public abstract class MiscUtils {

    public static final PointF lastPoint = new PointF();

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, min wins: clamp(5, 10, 0) takes Math.min(0, 5) = 0, then Math.max(10, 0)
     * = 10.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    // Integer modulo whose result takes the sign of the divisor.
    public static int floorMod(float dividend, float divisor) {
        // Both arguments are first truncated toward zero: 5.9 and 2.5 become 5 and 2, giving 1. A
        // divisor that truncates to 0 throws ArithmeticException.
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        // When the signs differ and the division is inexact, the quotient is lowered by one. For
        // -7 and 3, the quotient -2 becomes -3, and -7 - 3*(-3) = 2.
        return (x - (y * (((y ^ x) >= 0) || (x % y == 0) ? quotient : quotient - 1))) / 1;
    }

    public static void fillPath(ShapePath shapePath, Path path) {
        path.reset();
        PointF initialPoint = shapePath.initialPoint;
        path.moveTo(initialPoint.x, initialPoint.y);
        PointF previousPoint = lastPoint;
        previousPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapePath.curves.size(); i++) {
            CubicCurveData cubicCurveData = (CubicCurveData) shapePath.curves.get(i);
            PointF controlPoint1 = cubicCurveData.controlPoint1;
            PointF controlPoint2 = cubicCurveData.controlPoint2;
            PointF vertex = cubicCurveData.vertex;
            // A segment whose first control point lies on the previous vertex and whose second
            // lies on its own vertex is drawn as a straight line, not as a cubic.
            if (!controlPoint1.equals(previousPoint) || !controlPoint2.equals(vertex)) {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            } else {
                path.lineTo(vertex.x, vertex.y);
            }
            previousPoint.set(vertex.x, vertex.y);
        }
        if (shapePath.closed) {
            path.close();
        }
    }

    public static float lerp(float start, float end, float fraction) {
        return ComposeHelpersKt.blend(end, start, fraction, start);
    }

    public static void addMatchingKeyPath(KeyPath keyPath, int depth, ArrayList results, KeyPath parent, ShapeContent shapeContent) {
        // On a match, one KeyPath is added to results: it is built from parent, has this content's
        // name appended, and has resolvedElement set to the content. No match adds nothing.
        if (keyPath.matches(depth, shapeContent.getName())) {
            String name = shapeContent.getName();
            KeyPath child = new KeyPath(parent);
            child.keys.add(name);
            KeyPath resolved = new KeyPath(child);
            resolved.resolvedElement = shapeContent;
            results.add(resolved);
        }
    }
}
