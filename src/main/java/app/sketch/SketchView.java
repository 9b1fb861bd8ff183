/*
 * Wraps a BadgePainter built from the context and forwards alpha drawing, color and size to it;
 * reset asks the painter to relayout.
 */
package app.sketch;

import android.content.Context;
import android.graphics.Canvas;

import drawing.BadgePainter;

public class SketchView {

  BadgePainter renderer;

  public SketchView(Context context) {
    renderer = new BadgePainter(context);
  }

  public SketchView drawTo(Canvas canvas, int alpha) {
    renderer.drawWithAlpha(canvas, alpha);
    return this;
  }

  public void reset() {
    renderer.relayout();
  }

  public void setColor(int color) {
    renderer.setColor(color);
  }

  public SketchView setSize(int width, int height) {
    renderer.setSize(width, height);
    return this;
  }
}
