/*
 * Holds the drawing settings, bitmap and canvas that SketchHistory shares with its strokes, with
 * sizes derived from screen density.
 */
package app.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;

public class SketchState {

  public Bitmap bitmap;
  public float strokeWidth;
  public Canvas canvas;
  public File cacheDir;
  public int color;
  public int alpha;
  public float density;
  public float eraserSize;
  public int drawIndex = 0;

  public SketchState(Context context) {
    // Pixels per millimetre
    density = context.getResources().getDisplayMetrics().xdpi / 25.4f;
    // Stroke width is 0.6 mm in pixels: at an xdpi of 254, density is 10 and strokeWidth is 6.
    strokeWidth = 1.0f * density * 0.6f;
    cacheDir = context.getFilesDir();
    color = Color.BLUE;
    alpha = Color.alpha(Color.BLUE);
    eraserSize = 4f;
  }
}
