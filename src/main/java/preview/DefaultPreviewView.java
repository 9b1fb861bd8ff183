package preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import view.IThemedView;

/**
 * The theme picker's default preview: a screen in the picked colours, with toolbar (primary dark),
 * tab bar (primary), background (by the background id: none, primary dark, primary, primary light)
 * and floating button (accent). Swapped colours exchange primary and accent.
 */
public class DefaultPreviewView extends View implements IThemedView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorPrimary;
    private int colorPrimaryDark;
    private int colorPrimaryLight;
    private int colorAccent;
    private int backgroundColorId;
    private boolean swapColors;

    public DefaultPreviewView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float bar = (bottom - top) / 8f;
        int primary = swapColors ? colorAccent : colorPrimary;
        int accent = swapColors ? colorPrimary : colorAccent;
        int[] backgrounds = {0, colorPrimaryDark, primary, colorPrimaryLight};
        if (backgroundColorId > 0 && backgroundColorId < backgrounds.length) {
            paint.setColor(backgrounds[backgroundColorId]);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setColor(colorPrimaryDark);
        canvas.drawRect(left, top, right, top + bar, paint);
        paint.setColor(primary);
        canvas.drawRect(left, top + bar, right, top + 2 * bar, paint);
        paint.setColor(accent);
        canvas.drawCircle(right - bar, bottom - bar, bar / 2, paint);
    }

    @Override
    public void setColorPrimary(int color) {
        colorPrimary = color;
        invalidate();
    }

    @Override
    public void setColorPrimaryDark(int color) {
        colorPrimaryDark = color;
        invalidate();
    }

    @Override
    public void setColorPrimaryLight(int color) {
        colorPrimaryLight = color;
        invalidate();
    }

    @Override
    public void setColorAccent(int color) {
        colorAccent = color;
        invalidate();
    }

    @Override
    public void setBackgroundColorId(int id) {
        backgroundColorId = id;
        invalidate();
    }

    @Override
    public void setSwapColors(boolean swapColors) {
        this.swapColors = swapColors;
        invalidate();
    }

    // Text is not drawn in this preview.

    @Override
    public void setTextColorPrimaryOverPrimary(int color) {
    }

    @Override
    public void setTextColorPrimaryOverPrimaryDark(int color) {
    }

    @Override
    public void setTextColorPrimaryOverPrimaryLight(int color) {
    }

    @Override
    public void setTextColorPrimaryOverAccent(int color) {
    }

    @Override
    public void setTextColorSecondaryOverPrimary(int color) {
    }

    @Override
    public void setTextColorSecondaryOverPrimaryDark(int color) {
    }

    @Override
    public void setTextColorSecondaryOverPrimaryLight(int color) {
    }

    @Override
    public void setTextColorSecondaryOverAccent(int color) {
    }
}
