/*
 * Keeps a list of PenStroke objects and an index to the last visible one, rendering into the
 * bitmap and canvas of a shared SketchState. A stroke is built by calling beginStroke,
 * continueStroke and endStroke in that order, and starting one drops any undone strokes. undo
 * erases and replays, while redo draws only the next stroke. Changes snapshot canUndo and canRedo
 * first and notify the listener only for flags that flipped.
 */
package app.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import app.widget.paint.PaintView;

import drawing.PenStroke;

import java.util.ArrayList;

public class SketchHistory {
  private PaintView.StateChangeListener listener;
  private int height;
  private SketchState state;
  /**
   * -1 means no stroke is visible, and strokes after index can be redone. With three strokes and
   * index 1, both undo and redo are available.
   */
  private int index = -1;
  private boolean couldUndo;
  private boolean couldRedo;
  private int width;
  protected ArrayList strokes;

  public SketchHistory(Context context) {
    strokes = new ArrayList();
    state = new SketchState(context);
  }

  private void notifyStateChanged() {
    if (couldUndo != canUndo()) {
      notifyUndoChanged();
    }
    if (couldRedo != canRedo()) {
      notifyRedoChanged();
    }
  }

  private void notifyRedoChanged() {
    PaintView.StateChangeListener undoRedoListener = listener;
    if (undoRedoListener != null) {
      undoRedoListener.onRedoAvailableChanged(canRedo());
    }
  }

  private void notifyUndoChanged() {
    PaintView.StateChangeListener undoRedoListener = listener;
    if (undoRedoListener != null) {
      undoRedoListener.onUndoAvailableChanged(canUndo());
    }
  }

  private void updateFlags() {
    couldUndo = canUndo();
    couldRedo = canRedo();
  }

  /**
   * Requires resizeBitmap to have run, since it erases state.bitmap.
   */
  public void clear() {
    updateFlags();
    strokes.clear();
    index = -1;
      state.drawIndex = 0;
      state.bitmap.eraseColor(Color.TRANSPARENT);
    notifyStateChanged();
  }

  public SketchHistory draw(Canvas canvas) {
    if (index >= 0) {
      ((PenStroke) strokes.get(index)).drawBuffer(canvas);
    }
    return this;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public boolean canRedo() {
    return index < strokes.size() - 1;
  }

  public boolean canUndo() {
    return index >= 0;
  }

  /**
   * The bitmap only grows: each side becomes the larger of the set size and the current one, so
   * 800x600 with size 600x900 gives 800x900. setSize must give positive values before the first
   * call, because createBitmap rejects zero.
   */
  public void resizeBitmap() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    options.inMutable = true;
    options.inBitmap = state.bitmap;
      int bitmapWidth = 0;
      int bitmapHeight = 0;
      if (this.state.bitmap != null) {
        bitmapWidth = this.state.bitmap.getWidth();
          bitmapHeight = this.state.bitmap.getHeight();
      }
    state.bitmap =
            Bitmap.createBitmap(
                    Math.max(this.width, bitmapWidth),
                    Math.max(this.height, bitmapHeight),
                    Bitmap.Config.ARGB_8888);
    if (options.inBitmap != state.bitmap || options.inBitmap == null) {
      state.canvas = new Canvas(state.bitmap);
      // Carries the old content over to the new bitmap.
      if (options.inBitmap != null) {
        this.state.canvas.drawBitmap(options.inBitmap, 0.0f, 0.0f, null);
        options.inBitmap.recycle();
      }
    }
  }

  /**
   * Flags are snapshotted here but reported in endStroke. With five strokes and index 1, index
   * becomes 2, strokes 4, 3 and 2 are removed, and the new stroke is built from stroke 1. At index
   * 0 the list is cleared instead.
   */
  public void beginStroke(float x, float y, long timestamp) {
    updateFlags();
    index++;
    if (index != 0) {
      // Drops the strokes that were undone before starting a new one.
      for (int i = -1 + strokes.size(); i >= index; i--) {
        strokes.remove(i);
      }
        strokes.add(
                new PenStroke(state, (PenStroke) strokes.get(index - 1)));
    } else {
      strokes.clear();
      strokes.add(new PenStroke(state));
    }
    ((PenStroke) strokes.get(index)).addPoint(x, y, timestamp);
  }

  /**
   * Needs a prior beginStroke; at index -1 the lookup throws.
   */
  public void continueStroke(float x, float y, long timestamp) {
    ((PenStroke) strokes.get(index)).addPoint(x, y, timestamp);
  }

  public void endStroke(float x, float y, long timestamp) {
    ((PenStroke) strokes.get(index)).addSample(x, y, timestamp, true);
    notifyStateChanged();
  }

  public void redo() {
    if (index < strokes.size() - 1) {
      updateFlags();
      index++;
      ((PenStroke) strokes.get(index)).drawStroke(state.canvas);
      notifyStateChanged();
    }
  }

  public void setColor(int color) {
    if (color != state.color) {
        state.color = color;
    }
  }

  public SketchHistory setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public void setListener(PaintView.StateChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Replays from stroke 0 after erasing the bitmap; when index drops to -1 the bitmap is left
   * empty.
   */
  public void undo() {
    if (index >= 0) {
      updateFlags();
      index--;
        state.bitmap.eraseColor(Color.TRANSPARENT);
        for (int i = 0; i <= index; i++) {
          ((PenStroke) strokes.get(i)).drawStroke(state.canvas);
        }
      notifyStateChanged();
    }
  }
}
