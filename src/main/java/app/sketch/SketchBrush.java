/*
 * Owns one OverlayPainter made in its constructor. draw and setColor forward to it, while setSize
 * ignores both arguments and only returns this.
 */
package app.sketch;

import android.graphics.Canvas;

import drawing.OverlayPainter;

/**
 * Forwards drawing and the page colour to an OverlayPainter.
 */
public class SketchBrush {

  OverlayPainter renderer;

  public SketchBrush() {
    renderer = new OverlayPainter();
  }

  public SketchBrush draw(Canvas canvas) {
    renderer.draw(canvas);
    return this;
  }

  public void setColor(int color) {
    renderer.setColor(color);
  }

  public SketchBrush setSize(int width, int height) {
    return this;
  }
}
