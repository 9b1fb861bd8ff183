/*
 * Sets the dark theme family before the base activity's onCreate picks and applies the theme.
 */
package app.theme;

import android.os.Bundle;

public abstract
class DarkThemedActivity extends ThemedActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setUseDarkDefault(true);
        super.onCreate(savedInstanceState);
    }

}
