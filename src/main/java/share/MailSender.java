/*
 * Opens an ACTION_SENDTO intent with an empty mailto: address, so only apps handling mailto: can
 * answer and the user types the recipient.
 */
package share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's mail app with a subject and a text, to write to the developer.
 */
public class MailSender {

    public void send(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no mail app: nothing to open
        }
    }
}
