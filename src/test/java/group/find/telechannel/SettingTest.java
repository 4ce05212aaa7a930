/*
 * Checks the settings tab, which is bar item 3. Its rows start share, terms and privacy intents.
 * The rate dialog sends a rating of 5 to the store and a rating of 2 to a feedback mail. Each
 * check reads the latest started intent, so the taps must stay in this order.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Test;

public class SettingTest extends AppTestBase {

    private void openSettings() {
        startMain();
        tapBar(3);
    }

    @Test
    public void rowsShareTheAppAndViewTermsAndPrivacy() {
        openSettings();
        tap(view(R.id.l_shareApp));
        // Share and mail go through a chooser, so the real intent is the EXTRA_INTENT inside it.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=group.find.telechannel"));

        tap(view(R.id.l_tearmAndCondiion));
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Terms and privacy open the URLs held in string resources.
        assertEquals(main.getString(R.string.tearmAndCondiion), terms.getDataString());

        tap(view(R.id.l_privacyPolicy));
        assertEquals(main.getString(R.string.privacyPolicy), nextStarted().getDataString());
    }

    @Test
    public void rateDialogOpensTheStoreOrMailsFeedback() {
        openSettings();
        tap(view(R.id.l_rateus));
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(5);
        assertFalse(dialog().isShowing());
        assertEquals("market://details?id=group.find.telechannel", nextStarted().getDataString());

        tap(view(R.id.l_rateus));
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(2);
        // At a rating of 2 the first positive tap leads to the feedback text and the second sends
        // it.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        feedbackText().setText("More bots");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("More bots", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities(true), startActivity throws when no activity can take the intent;
        // the dialog must still close at a rating of 4.
        shadowOf(main.getApplication()).checkActivities(true);
        tap(view(R.id.l_rateus));
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(4);
        assertFalse(dialog().isShowing());
    }
}
