package app.rating;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import appinfo.AppSessionTracker;
import dialogs.FeedbackDialog;
import ui.snackbar.BaseSnackbarActivity;

/**
 * Activity that can show dialogs for liking app.
 */
public abstract class PeriodicAskActivity extends BaseSnackbarActivity
{
    //region Fields: protected

    protected PeriodicAskManager periodicAskManager;

    //endregion Fields


    //region Activity life cycle

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Checks the rules every time onResumeFragments runs. At most one dialog is shown per call: the first
        // rule that is due.
        periodicAskManager.showDueRule(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppSessionTracker.requestNewSession();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        periodicAskManager = new PeriodicAskManager(this);

        // With these values, the first ask comes 2 days after first run or once the session count
        // is 3 above the stored mark. After a postpone, the next ask comes after 1 day or 2 more
        // sessions.
        periodicAskManager.addRule(
                "like_app",
                TimeUnit.DAYS.toMillis(2),
                TimeUnit.DAYS.toMillis(1),
                3,
                2,
                FeedbackDialog.class);
    }

    @Override
    protected void onStart() {
        super.onStart();

        AppSessionTracker.trackAppStart(getApplicationContext());
    }

    //endregion Activity life cycle
}
