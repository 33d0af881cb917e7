/*
 * Paint subclass whose mode 0 clamps alpha to 0..255 and drops text-locale changes; the
 * no-argument and PorterDuff constructors both select mode 0.
 */
package app.ui.paint;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    // 0 clamps alpha and ignores text locales; any other value defers to Paint.
    public final int mode;

    public AlphaPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    private final void ignoreLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    // Before API 30 the clamped alpha goes into the color's top byte and the low
                    // 24 RGB bits are kept: color 0x80FF0000 with alpha 300 becomes 0xFFFF0000.
                    setColor((MiscUtils.clamp(alpha, 0, 255) << 24) | (16777215 & color));
                } else {
                    super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public AlphaPaint() {
        this.mode = 0;
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        // The given PorterDuff mode is installed as this paint's transfer mode.
        setXfermode(new PorterDuffXfermode(mode));
    }
}
