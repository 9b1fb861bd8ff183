/*
 * Hosts a PaintView drawing canvas inside the inflated card layout and keeps it across activity
 * recreation by retaining the fragment. Canvas undo and redo availability flows into the
 * activity's toggle state, which the binding also observes. Toolbar items go to the canvas for
 * undo, redo and clear, and to the activity for export and save.
 */
package handwrite;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.CardBindingBase;
import app.widget.paint.PaintView;
import resources.Id;
import resources.Layout;

public class HandwriteFragment extends Fragment implements Toolbar.OnMenuItemClickListener, PaintView.StateChangeListener {
	protected CardBindingBase binding;
	private PaintView canvas;

	/**
	 * Undo availability rides on the expanded flag of the activity's toggle state.
	 */
	@Override
	public void onUndoAvailableChanged(boolean available) {
		((HandwriteActivity) getActivity()).getUndoState().setExpanded(available);
	}

	/**
	 * Redo availability rides on the checked flag.
	 */
	@Override
	public void onRedoAvailableChanged(boolean available) {
		((HandwriteActivity) getActivity()).getUndoState().setChecked(available);
	}

	public PaintView getCanvas() {
		return canvas;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps the canvas field, and so the drawing, when the activity is
		// recreated.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, Layout.app_activity_handwrite, container, false);
		binding.setUiState((HandwriteActivity) getActivity());
		final HandwriteActivity ui = (HandwriteActivity) getActivity();
		binding.setUserState(((HandwriteActivity) getActivity()).getUndoState());

		// The canvas is kept across view recreation because the fragment is retained.
		if (canvas == null) {
			// The application context, so the retained canvas holds no destroyed activity.
			canvas = new PaintView(getActivity().getApplicationContext());
			canvas.setStateChangeListener(this);
		}
		// Brings the new activity's toggle state in line with a reused canvas, which may already
		// have undo or redo history.
		ui.getUndoState().setChecked(canvas.canRedo());
		ui.getUndoState().setExpanded(canvas.canUndo());

		binding.cardView.addView(canvas, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// The retained canvas must leave the old card before the next onCreateView adds it again,
		// since a view can have only one parent.
		binding.cardView.removeView(canvas);
		super.onDestroyView();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == Id.redo) {
			canvas.redo();
			return true;
		} else if (item.getItemId() == Id.undo) {
			canvas.undo();
			return true;
		} else if (item.getItemId() == Id.clear) {
			canvas.clear();
			return true;
		} else if (item.getItemId() == Id.export) {
			((HandwriteActivity) getActivity()).onExportClick();
			return true;
		} else if (item.getItemId() == Id.save) {
			((HandwriteActivity) getActivity()).onSaveClick();
			return true;
		}
		return false;
	}
}
