/*
 * Edge-glow effect that shares a PendingPageScroll: a pull stores this effect's color value as the
 * pending position, and release asks the scroll state to apply it.
 */
package app.episode.page;

public final class ColoredEdgeEffect extends android.widget.EdgeEffect {

    public final PendingPageScroll state;
    public final int color;

    @Override
    public final void onPull(float deltaDistance) {
        super.onPull(deltaDistance);
        PendingPageScroll scroll = this.state;
        // Only the first pull since the last apply stores a value; later pulls, from this effect
        // or another sharing the state, leave it as is.
        if (scroll.pendingPosition == null) {
            scroll.pendingPosition = Integer.valueOf(this.color);
        }
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        super.onPull(deltaDistance, displacement);

        PendingPageScroll scroll = this.state;
        if (scroll.pendingPosition == null) {
            // Same first-pull rule as the single-argument overload.
            scroll.pendingPosition = Integer.valueOf(this.color);
        }
    }

    public ColoredEdgeEffect(PendingPageScroll state, int color, android.content.Context context) {
        super(context);
        this.state = state;
        this.color = color;
    }

    @Override
    public final void onRelease() {
        super.onRelease();
        // Called after the superclass release so the glow animation is handled first.
        this.state.applyPendingScroll();
    }
}
