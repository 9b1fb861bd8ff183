package app.sketch;

import android.graphics.Canvas;

import drawing.OverlayPainter;

/**
 * Forwards drawing and alpha to an OverlayPainter.
 */
public class SketchBrush {

  OverlayPainter renderer;

  public SketchBrush() {
    renderer = new OverlayPainter();
  }

  /**
   * Returns this so calls can be chained.
   */
  public SketchBrush draw(Canvas canvas) {
    renderer.draw(canvas);
    return this;
  }

  public void setAlpha(int alpha) {
    renderer.setAlpha(alpha);
  }

  public SketchBrush setSize(int width, int height) {
    return this;
  }
}
