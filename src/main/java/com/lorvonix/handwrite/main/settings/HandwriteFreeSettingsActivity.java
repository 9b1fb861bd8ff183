package com.lorvonix.handwrite.main.settings;

import app.settings.BaseSettingsActivity;
import app.settings.ThemedSettingsActivity;

import preferences.SettingsDelegate;

public final class HandwriteFreeSettingsActivity extends BaseSettingsActivity {
  @Override
  protected SettingsDelegate createDelegate() {
    // Returns a new delegate instance on every call.
    return new ThemedSettingsActivity();
  }
}
