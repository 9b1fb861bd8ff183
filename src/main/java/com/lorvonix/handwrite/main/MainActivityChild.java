package com.lorvonix.handwrite.main;

import handwrite.HandwriteActivity;

/**
 * The main screen, reached from HandwriteWelcomeActivity.
 */
public class MainActivityChild extends HandwriteActivity {
}
