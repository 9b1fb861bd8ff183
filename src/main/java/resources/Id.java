/*
 * Exposes the undo, redo, clear, export and save menu ids as non-final statics copied from R.
 */
package resources;

import com.lorvonix.handwrite.R;

/**
 * Items of the handwrite menu, aliases of the generated ids.
 */
public abstract class Id {
    public static int undo = R.id.undo;
    public static int redo = R.id.redo;
    public static int clear = R.id.clear;
    public static int export = R.id.export;
    public static int save = R.id.save;
}
