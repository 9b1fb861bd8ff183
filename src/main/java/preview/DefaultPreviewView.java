/*
 * Draws a ToolPalette inside the view's padding and feeds it the theme colours that the
 * IThemedView setters receive. Primary, accent and the two texts over them are kept in fields,
 * because swapping pairs them the other way; every change to one of them or to the swap flag
 * re-applies all four through applySwap. The other colours go straight to the palette. Each setter
 * ends in invalidate, so the preview redraws after any change.
 */
package preview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.palette.ToolPalette;
import app.theme.ThemeAttributes;
import app.themes.ThemeHelper;
import view.IThemedView;

/**
 * The theme picker's default preview: a scaled screen (ToolPalette) in the picked colours. Swapped
 * colours exchange primary and accent.
 */
public class DefaultPreviewView extends View implements IThemedView {

    private final ToolPalette palette;
    /**
     * These hold the values as set, unswapped, so turning swap off restores the original pairing.
     */
    private int colorPrimary;
    private int colorAccent;
    private int textOverPrimary;
    private int textOverAccent;
    private boolean swapColors;

    public DefaultPreviewView(Context context) {
        super(context);
        palette = new ToolPalette(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The palette is sized to the content box: with w of 200 and 10 px of padding on each
        // side, it gets 180 px of width.
        palette.resize(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the padding translation from lasting past this draw.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        palette.draw(canvas);
        canvas.restore();
    }

    private void applySwap() {
        // The four setters chain, each returning the palette; with swap on, the accent becomes the
        // primary colour and the text over the accent becomes the sixth colour.
        palette.setPrimaryColor(swapColors ? colorAccent : colorPrimary)
                .setSecondaryColor(swapColors ? colorPrimary : colorAccent)
                .setSixthColor(swapColors ? textOverAccent : textOverPrimary)
                .setFifthColor(swapColors ? textOverPrimary : textOverAccent);
        invalidate();
    }

    @Override
    public void setColorPrimary(int color) {
        colorPrimary = color;
        applySwap();
    }

    @Override
    public void setColorAccent(int color) {
        colorAccent = color;
        applySwap();
    }

    @Override
    public void setTextColorPrimaryOverPrimary(int color) {
        textOverPrimary = color;
        applySwap();
    }

    @Override
    public void setTextColorPrimaryOverAccent(int color) {
        textOverAccent = color;
        applySwap();
    }

    @Override
    public void setSwapColors(boolean swapColors) {
        this.swapColors = swapColors;
        applySwap();
    }

    @Override
    public void setColorPrimaryDark(int color) {
        // These colours have no swapped form, so they go to the palette directly and are not
        // stored.
        palette.setThirdColor(color);
        invalidate();
    }

    @Override
    public void setColorPrimaryLight(int color) {
        palette.setFourthColor(color);
        invalidate();
    }

    @Override
    public void setTextColorPrimaryOverPrimaryDark(int color) {
        palette.setSeventhColor(color);
        invalidate();
    }

    @Override
    public void setTextColorPrimaryOverPrimaryLight(int color) {
        palette.setEighthColor(color);
        invalidate();
    }

    @Override
    public void setTextColorSecondaryOverPrimary(int color) {
        palette.setNinthColor(color);
        invalidate();
    }

    @Override
    public void setTextColorSecondaryOverPrimaryDark(int color) {
        palette.setTenthColor(color);
        invalidate();
    }

    @Override
    public void setTextColorSecondaryOverPrimaryLight(int color) {
        palette.setEleventhColor(color);
        invalidate();
    }

    @Override
    public void setTextColorSecondaryOverAccent(int color) {
        // The palette has no text over the accent but the FAB icon, which is primary text.
    }

    @Override
    public void setBackgroundColorId(int windowBackground) {
        // The page shows the window background as a dark theme resolves it; every colour theme
        // shares the dark backgrounds, so the first one's serve.
        ThemeAttributes page = new ThemeAttributes(new ContextThemeWrapper(getContext(),
                ThemeHelper.getInstance(getContext()).getLightTheme(null, true))) {
        };
        page.setDark(true);
        page.setWindowBackground(windowBackground);
        // The resolved colour becomes the view's background, which View draws before onDraw paints
        // the palette.
        setBackgroundColor(page.getWindowBackgroundColor());
    }
}
