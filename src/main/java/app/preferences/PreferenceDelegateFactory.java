/*
 * Exposes the single INSTANCE; its create checks config and name for null and returns a new
 * PreferenceDelegate. The private constructor blocks other instances.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceDelegateFactory {

  public static final PreferenceDelegateFactory INSTANCE = new PreferenceDelegateFactory();

  public final PreferenceDelegate create(PreferenceConfig config, String name, Object defaultValue) {
    Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(name, "name");
    return new PreferenceDelegate(config, name, defaultValue);
  }

    private PreferenceDelegateFactory() {}
}
