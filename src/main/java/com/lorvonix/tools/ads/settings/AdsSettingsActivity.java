/*
 * Settings screen whose delegate is an AdsSettingsDelegate, a new one on each createDelegate call.
 */
package com.lorvonix.tools.ads.settings;

import adssettings.AdsSettingsDelegate;

import com.lorvonix.tools.settings.SettingsActivity;

import preferences.SettingsDelegate;

public final class AdsSettingsActivity extends SettingsActivity {
  @Override
  protected SettingsDelegate createDelegate() {
    return new AdsSettingsDelegate();
  }
}
