/*
 * Each creation copies the launch intent into a new intent aimed at the class the subclass
 * chooses, starts it and finishes at once, so this activity never shows anything.
 */
package welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A launcher without a screen of its own: it hands the incoming intent's action, data and extras
 * to getNextActivityClass(), which answers the caller in its place, and finishes.
 */
public abstract class ForwardingWelcomeActivity extends Activity {

    protected abstract Class getNextActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent incoming = getIntent();
        Intent next = new Intent(this, getNextActivityClass());
        next.setAction(incoming.getAction());
        next.setData(incoming.getData());
        // getExtras is null when the intent carries no extras, so extras are copied only when some
        // exist.
        if (incoming.getExtras() != null) {
            next.putExtras(incoming.getExtras());
        }
        // The next activity's result goes to this activity's caller.
        next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(next);
        // Finishing straight after starting takes this activity off the back stack, so pressing
        // back from the next screen never returns here.
        finish();
    }
}
