package app.flow4;

import Ug.D_2;

import Wg.y_2;

import android.view.View;

public final class ClickHandler
implements View.OnClickListener {
    public final int kind;

    public final y_2 target;

    public ClickHandler(y_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        
        // Kind 0 sends the unit value; any other kind sends the clicked view's tag, which may be
        // null.
        switch (kind) {
            case 0 -> {
                y_2 target = this.target;
                boolean block = D_2.w(target);
                // Nothing is sent when the check on target returns false.
                if (!block) return;
                Cf.a_2.s(target, kotlin.Unit.INSTANCE);
            }
            default -> {
                y_2 target = this.target;
                boolean block = D_2.w(target);
                if (!block) return;
                Object object = view.getTag();
                Cf.a_2.s(target, object);
            }
        }

    }
}
