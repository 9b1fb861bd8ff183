package ui.snackbar;

import app.theme.LightThemedActivity;

/**
 * Themed base of the screens that ask the user from time to time; light by default.
 */
public abstract class BaseSnackbarActivity extends LightThemedActivity {
}
