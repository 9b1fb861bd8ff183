/*
 * Welcome screen that initializes SettingsDelegate with this activity before the base class's
 * onCreate runs, and names MainActivityChild as the activity that follows.
 */
package com.lorvonix.handwrite.main;

import android.os.Bundle;

import preferences.SettingsDelegate;

import welcome.ForwardingWelcomeActivity;

public class HandwriteWelcomeActivity extends ForwardingWelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsDelegate.Companion.initialize(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class getNextActivityClass() {
        return MainActivityChild.class;
    }
}
