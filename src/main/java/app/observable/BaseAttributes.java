package app.observable;

import androidx.databinding.BaseObservable;

/**
 * Data-binding observable under the theme attributes: notifyPropertyChanged with a binding id
 * (app.resources.ids.BR) reaches every binding that observes the object.
 */
public abstract class BaseAttributes extends BaseObservable {
}
