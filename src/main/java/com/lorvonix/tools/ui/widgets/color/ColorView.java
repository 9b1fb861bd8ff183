/*
 * A plain View with only the inflation constructor, so it can be created from layout XML but not
 * with new ColorView(context).
 */
package com.lorvonix.tools.ui.widgets.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch: shows the colour its layout gives as background.
 */
public class ColorView extends View {

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
