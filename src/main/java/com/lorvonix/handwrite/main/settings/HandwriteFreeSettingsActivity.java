/*
 * Settings screen whose delegate is a ThemedSettingsFragment, a new one on each createDelegate
 * call.
 */
package com.lorvonix.handwrite.main.settings;

import app.settings.BaseSettingsActivity;
import app.settings.ThemedSettingsFragment;

import preferences.SettingsDelegate;

public final class HandwriteFreeSettingsActivity extends BaseSettingsActivity {
  @Override
  protected SettingsDelegate createDelegate() {
    return new ThemedSettingsFragment();
  }
}
