/*
 * Builds thirteen shapes (rectangles, text, floating-button, tab-indicator and icon shapes) that
 * together draw a scaled-down preview, and lets callers recolor them. The constructor sizes and
 * places every shape from dimension and string resources, with each length multiplied by 0.8.
 * Every color setter except setFifthColor stores its color in a field and calls updateColors.
 * updateColors then repaints the background, heading and two body-text slots according to the
 * current mode. draw and resize apply to all slots in array order.
 */
package app.palette;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;

import app.preview.ActionIconShape;
import app.preview.FabIconShape;
import app.preview.FabShape;
import app.preview.NavigationIconShape;
import app.preview.TabIndicatorShape;
import app.preview.TextShape;

import app.resources.ids.DimenIds;
import app.resources.ids.StringIds;

import app.shapes.PaintedShape;
import app.shapes.RectShape;
import app.shapes.ScaledRectShape;
import app.shapes.Shape;

import app.theme.ThemeUtils;

public class ToolPalette {
  private Context context;
  /**
   * Array order is draw order: items[0] is drawn first and later slots paint over it.
   */
  protected Shape[] items;
  /**
   * mode starts at 0, but no mode colors are applied until setMode or a color setter runs
   * updateColors.
   */
  private int mode;
  /**
   * Each color field starts at 0. If the current mode reads a color before its setter is called,
   * that slot is painted with 0.
   */
  private int fourthColor;
  private int secondaryColor;
  private int sixthColor;
  private int seventhColor;
  private int eighthColor;
  private int ninthColor;
  private int tenthColor;
  private int thirdColor;
  private int primaryColor;
  private int eleventhColor;
  /**
   * slotCount sizes items in the constructor, and the slot fields index into it from 0 to 12, with
   * one shape per slot.
   */
  protected int slotCount = 13;
  protected int slotBackground = 0;
  protected int slotPrimary = 1;
  protected int slotSecondary = 2;
  protected int slotThird = 3;
  protected int slotFourth = 4;
  protected int slotFifth = 5;
  protected int slotSixth = 6;
  protected int slotSeventh = 7;
  protected int slotEighth = 8;
  protected int slotNinth = 9;
  protected int slotTenth = 10;
  protected int slotEleventh = 11;
  protected int slotTwelfth = 12;

  public ToolPalette(Context context) {
    this.context = context;

    items = new Shape[slotCount];
    // Slot 0 lies under every other shape, and only updateColors gives it a color.
    items[slotBackground] = new ScaledRectShape(1f, 1f);
    // Every length is a resource dimension times 0.8. Here those are the toolbar height and the
    // toolbar plus tab bar height: with 56 px and 48 px they become 44.8 and 83.2.
    items[slotPrimary] = new RectShape(1f,
            context.getResources().getDimension(DimenIds.toolbar_height) * 0.8f,
            (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height)) * 0.8f);
    // Slot 2 runs from 0 to the scaled toolbar height, which is where slot 1's range begins.
    items[slotSecondary] = new RectShape(1f, 0f, context.getResources().getDimension(DimenIds.toolbar_height) * 0.8f);
    items[slotThird] =
            new FabShape(context.getResources().getDimension(DimenIds.fab_size) * 0.8f,
                    context.getResources().getDimension(DimenIds.fab_margin) * 0.8f);
    // The vertical value is the toolbar height plus half the tab bar height, so it falls in the
    // middle of slot 1's range; with the numbers above, (56 + 24) * 0.8 = 64.
    items[slotFourth] =
            new TextShape(context.getString(StringIds.preview_tab),
                    context.getResources().getDimension(DimenIds.tab_text_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.body_text_size) * 0.8f,
                    (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height)/2) * 0.8f,
                    true, false);
    items[slotFifth] =
            new TextShape(context.getString(StringIds.preview_title),
                    context.getResources().getDimension(DimenIds.title_text_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.title_text_size) * 0.8f,
                    context.getResources().getDimension(DimenIds.toolbar_height)/2f * 0.8f,
                    true, true);
    items[slotSixth] =
            new FabIconShape(context.getResources().getDimension(DimenIds.fab_size) * 0.8f,
                    context.getResources().getDimension(DimenIds.fab_margin) * 0.8f,
                    context.getResources().getDimension(DimenIds.fab_icon_width) * 0.8f,
                    context.getResources().getDimension(DimenIds.fab_icon_height) * 0.8f);
    // The three body-text positions stack up. Each starts from the toolbar plus tab bar height and
    // adds one more line height than the one before it.
    items[slotSeventh] =
            new TextShape(context.getString(StringIds.preview_heading),
                    context.getResources().getDimension(DimenIds.heading_text_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.body_text_size) * 0.8f,
                    (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height) + context.getResources().getDimension(DimenIds.heading_line_height)) * 0.8f,
                    true, false);
    items[slotEighth] =
            new TextShape(context.getString(StringIds.preview_primary_text),
                    context.getResources().getDimension(DimenIds.primary_text_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.body_text_size) * 0.8f,
                    (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height) + context.getResources().getDimension(DimenIds.heading_line_height) + context.getResources().getDimension(DimenIds.primary_line_height)) * 0.8f,
                    true, false);
    items[slotNinth] =
            new TextShape(context.getString(StringIds.preview_secondary_text),
                    context.getResources().getDimension(DimenIds.secondary_text_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.body_text_size) * 0.8f,
                    (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height) + context.getResources().getDimension(DimenIds.heading_line_height) + context.getResources().getDimension(DimenIds.primary_line_height) + context.getResources().getDimension(DimenIds.secondary_line_height)) * 0.8f,
                    false, false);
    // Slots 8 and 9 start with the theme's primary and secondary text colors; getColor returns 0
    // when an attribute is missing. The TypedArray is recycled right after both reads.
    int[] attr = {
      android.R.attr.textColorPrimary,
      android.R.attr.textColorSecondary,
    };
    // These casts, like those in the setters, require the slot to hold a PaintedShape; any other
    // Shape throws ClassCastException.
    TypedArray ta = context.obtainStyledAttributes(attr);
    ((PaintedShape) items[slotEighth]).setColor(ta.getColor(0, 0));
    ((PaintedShape) items[slotNinth]).setColor(ta.getColor(1, 0));
    ta.recycle();
    // The indicator is centred on the same vertical value as the tab text in slot 4, and
    // setSixthColor paints both.
    items[slotTenth] =
            new TabIndicatorShape(
                    context.getResources().getDimension(DimenIds.indicator_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.indicator_width) * 0.8f,
                    context.getResources().getDimension(DimenIds.indicator_height) * 0.8f,
                    (context.getResources().getDimension(DimenIds.toolbar_height) + context.getResources().getDimension(DimenIds.tab_bar_height)/2f) * 0.8f);
    items[slotEleventh] =
            new NavigationIconShape(context.getResources().getDimension(DimenIds.icon_start) * 0.8f,
                    context.getResources().getDimension(DimenIds.navigation_icon_width) * 0.8f,
                    0.1f,
                    context.getResources().getDimension(DimenIds.icon_size) * 0.8f,
                    context.getResources().getDimension(DimenIds.toolbar_height) * 0.8f/2f);
    // Slot 12 starts one icon spacing after slot 11's start. Both are centred at half the scaled
    // toolbar height and both are painted by setSeventhColor.
    items[slotTwelfth] =
            new ActionIconShape(
                    (context.getResources().getDimension(DimenIds.icon_start) + context.getResources().getDimension(DimenIds.icon_spacing)) * 0.8f,
                    context.getResources().getDimension(DimenIds.icon_size) * 0.8f,
                    context.getResources().getDimension(DimenIds.toolbar_height) * 0.8f/2f,
                    0.75f);
  }

  // Applies the colors that belong to the current mode.
  private void updateColors() {
    // Both text colors start at 0. A mode outside 0 to 3 leaves the background and heading
    // untouched but paints both body-text slots with 0.
    int primaryTextColor = 0;
    int secondaryTextColor = 0;
    int[] attr = {
            android.R.attr.textColorPrimary,
            android.R.attr.textColorSecondary,
    };
    // Mode 0 uses a transparent background and theme text colors. Its heading takes primaryColor
    // when ThemeUtils.isThemeFlagOff is true and fourthColor otherwise. Mode 1 uses third, seventh
    // and tenth. Mode 2 uses primary, sixth and ninth. Mode 3 uses fourth, eighth and eleventh.
    // Modes 1 to 3 all give the heading secondaryColor.
    if (mode == 0) {
      ((PaintedShape) items[slotBackground]).setColor(Color.TRANSPARENT);
      ((PaintedShape) items[slotSeventh]).setColor(ThemeUtils.isThemeFlagOff(context) ? primaryColor : fourthColor);
      // The theme is reread on each call, so switching back to mode 0 replaces text colors that
      // another mode had set.
      TypedArray ta = context.obtainStyledAttributes(attr);
      primaryTextColor = ta.getColor(0, 0);
      secondaryTextColor = ta.getColor(1, 0);
      ta.recycle();
    } else if (mode == 2) {
      ((PaintedShape) items[slotBackground]).setColor(primaryColor);
      ((PaintedShape) items[slotSeventh]).setColor(secondaryColor);
      primaryTextColor = sixthColor;
      secondaryTextColor = ninthColor;
    } else if (mode == 1) {
      ((PaintedShape) items[slotBackground]).setColor(thirdColor);
      ((PaintedShape) items[slotSeventh]).setColor(secondaryColor);
      primaryTextColor = seventhColor;
      secondaryTextColor = tenthColor;
    } else if (mode == 3) {
      ((PaintedShape) items[slotBackground]).setColor(fourthColor);
      ((PaintedShape) items[slotSeventh]).setColor(secondaryColor);
      primaryTextColor = eighthColor;
      secondaryTextColor = eleventhColor;
    }
    ((PaintedShape) items[slotEighth]).setColor(primaryTextColor);
    ((PaintedShape) items[slotNinth]).setColor(secondaryTextColor);
  }

  /**
   * Draws from slot 0 to slot 12 and returns this for chaining.
   */
  public ToolPalette draw(Canvas canvas) {
    for (Shape item : items) {
      item.draw(canvas);
    }
    return this;
  }

  /**
   * Repaints at once using the color fields set so far; colors set later still refresh through
   * updateColors.
   */
  public ToolPalette setMode(int mode) {
    this.mode = mode;
    updateColors();
    return this;
  }

  /**
   * The field is written before updateColors, because updateColors reads the fields and not the
   * shapes. Slot 3 is painted only here, so it keeps this color in every mode.
   */
  public ToolPalette setSecondaryColor(int color) {
    secondaryColor = color;
    ((PaintedShape) items[slotThird]).setColor(color);
    updateColors();
    return this;
  }

  /**
   * Slot 1 is painted only here. updateColors may also use primaryColor for the mode 2 background
   * or the mode 0 heading.
   */
  public ToolPalette setPrimaryColor(int color) {
    primaryColor = color;
    ((PaintedShape) items[slotPrimary]).setColor(color);
    updateColors();
    return this;
  }

  public ToolPalette setThirdColor(int color) {
    thirdColor = color;
    ((PaintedShape) items[slotSecondary]).setColor(color);
    updateColors();
    return this;
  }

  /**
   * The fourth color paints no fixed slot. It shows only through updateColors, as the mode 3
   * background or the mode 0 heading.
   */
  public ToolPalette setFourthColor(int color) {
    fourthColor = color;
    updateColors();
    return this;
  }

  public ToolPalette resize(int width, int height) {
    for (Shape item : items) {
      item.setSize(width, height);
    }
    return this;
  }

  /**
   * Stores nothing and skips updateColors, since no mode touches slot 6.
   */
  public ToolPalette setFifthColor(int color) {
    ((PaintedShape) items[slotSixth]).setColor(color);
    return this;
  }

  /**
   * Paints the tab text and indicator directly, and is also the mode 2 primary text color.
   */
  public ToolPalette setSixthColor(int color) {
    sixthColor = color;
    ((PaintedShape) items[slotFourth]).setColor(color);
    ((PaintedShape) items[slotTenth]).setColor(color);
    updateColors();
    return this;
  }

  /**
   * Fills the title and both icons, and is also the mode 1 primary text color.
   */
  public ToolPalette setSeventhColor(int color) {
    seventhColor = color;
    ((PaintedShape) items[slotFifth]).setColor(color);
    ((PaintedShape) items[slotEleventh]).setColor(color);
    ((PaintedShape) items[slotTwelfth]).setColor(color);
    updateColors();
    return this;
  }

  /**
   * The eighth to eleventh colors affect only body text: eighth is the mode 3 primary, ninth the
   * mode 2 secondary, tenth the mode 1 secondary, and eleventh the mode 3 secondary.
   */
  public ToolPalette setEighthColor(int color) {
    eighthColor = color;
    updateColors();
    return this;
  }

  public ToolPalette setNinthColor(int color) {
    ninthColor = color;
    updateColors();
    return this;
  }

  public ToolPalette setTenthColor(int color) {
    tenthColor = color;
    updateColors();
    return this;
  }

  public ToolPalette setEleventhColor(int color) {
    eleventhColor = color;
    updateColors();
    return this;
  }
}
