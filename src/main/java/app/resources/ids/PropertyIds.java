package app.resources.ids;

/**
 * The binding ids under the name the observables use; the ids themselves are those of BR.
 */
public abstract class PropertyIds extends BR {
}
