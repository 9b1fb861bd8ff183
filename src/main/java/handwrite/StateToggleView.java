/*
 * Observable pair of flags for data binding. Each setter stores a new value and notifies its
 * binding property only on an actual change, so repeated equal calls trigger no rebinding.
 */
package handwrite;

import android.content.Context;

import app.resources.ids.BR;
import app.theme.ThemeAttributes;

public class StateToggleView extends ThemeAttributes {
	private boolean expanded;
	private boolean checked;

	public StateToggleView(Context context) {
		super(context);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setExpanded(boolean expanded) {
		if (this.expanded != expanded) {
			this.expanded = expanded;
			notifyPropertyChanged(BR.expanded);
		}
	}

	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			notifyPropertyChanged(BR.checked);
		}
	}
}
