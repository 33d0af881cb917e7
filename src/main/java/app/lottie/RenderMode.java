/*
 * Declares four render modes in the order DIRECT, SAVE_LAYER, BITMAP, RENDER_NODE, which fixes
 * their ordinals 0 to 3.
 */
package app.lottie;

public enum RenderMode {
    DIRECT,
    SAVE_LAYER,
    BITMAP,
    RENDER_NODE
}
