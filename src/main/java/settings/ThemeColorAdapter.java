/*
 * Lists the theme keys from ThemeHelper once, builds a plain TextView for each cell, and colours
 * each cell from its theme's colorPrimary. The view model is the only state: a tap writes the key
 * to it, its BR.themeKey notice makes the adapter rebind every cell, and rebinding moves the check
 * mark.
 */
package settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.BR;
import app.resources.ids.DimenIds;
import app.themes.ThemeHelper;
import util.ThemeUtil;

/**
 * The colour grid of the theme picker: one swatch per theme in its primary colour, the picked one
 * marked with a check; a tap picks the theme in the view model.
 */
public class ThemeColorAdapter extends RecyclerView.Adapter<ThemeColorAdapter.Holder> {

    private final Context context;
    private final ThemeSettings viewModel;
    private final String[] keys;

    public ThemeColorAdapter(Context context, ThemeSettings viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.keys = ThemeHelper.getInstance(context).getThemeKeys();
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.themeKey) {
                    // Every cell rebinds, since both the old pick and the new pick change.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // setTextSize takes sp by default, so the check scales with the font setting.
        view.setTextSize(24);
        // Each swatch fills the width of its grid cell and takes its height from the
        // colorSwatchSize dimension.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(DimenIds.colorSwatchSize)));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String key = keys[position];
        int style = ThemeHelper.getInstance(context).getLightTheme(key, false);
        // The key's light, non-dark style is read for colorPrimary; a missing attribute yields 0,
        // and recycle returns the array.
        TypedArray a = context.obtainStyledAttributes(style, new int[]{androidx.appcompat.R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();
        TextView view = (TextView) holder.itemView;
        view.setBackgroundColor(color);
        // Light swatches get dark text: white, with luminance 1.0, gets 0xDE000000, while pure
        // blue, at about 0.07, gets white.
        view.setTextColor(ColorUtils.calculateLuminance(color) > 0.5 ? 0xDE000000 : Color.WHITE);
        boolean picked = ThemeUtil.isSameTheme(key, viewModel.getThemeKey());
        view.setText(picked ? "\u2713" : "");
        // setActivated marks the picked cell through the view's activated state as well as by its
        // text.
        view.setActivated(picked);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This raises BR.themeKey, which rebinds the grid with the new pick.
                viewModel.setThemeKey(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
