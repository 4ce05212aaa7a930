/*
 * Covers the category list and the rate prompt it can show. The first test opens every category
 * button from the group tile and checks the arguments each item list gets. The other tests seed
 * the preferences AddTotal, the number of Telegram opens, and IsReviewDone, then check when the
 * prompt appears and what each rating or button does to the store or mail intents and to the
 * preferences.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import group.find.telechannel.myfragment.ItemListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CategoryListTest extends AppTestBase {

    /**
     * Each label serves as the view id suffix after "l_", as the CategoryType argument and as the
     * list title.
     */
    private static final String[] CATEGORIES = {"All", "Animals", "Adult", "Design", "Auto", "Blogs", "Books",
            "Celebrities", "Crypto", "Dating", "Education", "Fun", "Fashion", "Food", "Games", "Health", "Languages",
            "Love", "Marketing", "Music", "News", "Other", "Photo", "Science", "Shop", "Startups", "Fitness",
            "Technology", "Telegram", "Travel", "Tools", "Movies"};

    private void openCategoryList() {
        startMain();
        // The group tile, which is why every list below expects CollectionType 2.
        tap(view(R.id.l_group));
    }

    @Test
    public void eachCategoryButtonOpensItsItemList() {
        openCategoryList();
        for (String category : CATEGORIES) {
            // Looks the button up by resource name, so the label and the layout id must match
            // exactly.
            int id = main.getResources().getIdentifier("l_" + category, "id", main.getPackageName());
            tap(view(id));
            assertTrue(screen() instanceof ItemListFragment);
            Bundle args = screen().getArguments();
            assertEquals(category, args.getString("CategoryType"));
            assertEquals(2, args.getInt("CollectionType"));
            assertEquals("", args.getString("Search"));
            assertEquals(0, args.getInt("Lang"));
            assertEquals(0, args.getInt("SortType"));
            assertEquals(category, text(screen().getView(), R.id.tv_category_title));
            // The pop is queued, so settle runs it before the next button is looked up.
            main.getSupportFragmentManager().popBackStack();
            settle();
        }
    }

    private boolean promptShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an androidx AlertDialog counts, so a progress dialog is never taken for the prompt.
        return dialog instanceof AlertDialog && dialog.isShowing();
    }

    @Test
    public void ratePromptOpensAfterTwoOpensUntilTheReviewIsDone() {
        startMain();
        tap(row(R.id.rv_home_channel, 0));
        tap(view(R.id.btn_open));
        tap(view(R.id.iv_back_btn));
        tap(view(R.id.l_channel));
        // One open counts 1, which is still too few for the prompt.
        assertEquals(1, prefs().getInt("AddTotal", 0));
        assertFalse(promptShowing());
        tap(view(R.id.iv_back_btn));

        tap(row(R.id.rv_home_channel, 1));
        tap(view(R.id.btn_open));
        tap(view(R.id.iv_back_btn));
        tap(view(R.id.l_channel));
        // The second open brings the count to 2, and entering a category list now shows the
        // prompt.
        assertTrue(promptShowing());
        dialog().cancel();

        // With the review marked done the prompt stays away although the count is 2 or more.
        prefs().edit().putString("IsReviewDone", "1").commit();
        tap(view(R.id.iv_back_btn));
        tap(view(R.id.l_group));
        assertFalse(promptShowing());
    }

    @Test
    public void fourStarsOpenTheStoreAndEndThePrompt() {
        // Seeding the count at 2 makes the prompt show as soon as the category list opens.
        prefs().edit().putString("IsReviewDone", "0").putInt("AddTotal", 2).commit();
        openCategoryList();
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(4);
        assertFalse(dialog().isShowing());
        assertEquals("1", prefs().getString("IsReviewDone", ""));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=group.find.telechannel", store.getDataString());
    }

    @Test
    public void fourStarsWithNoStoreAppEndThePrompt() {
        prefs().edit().putString("IsReviewDone", "0").putInt("AddTotal", 2).commit();
        openCategoryList();
        // From here startActivity throws when no activity takes the intent, as when no store app
        // is installed; the prompt must still close and be marked done.
        shadowOf(main.getApplication()).checkActivities(true);
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(4);
        assertFalse(dialog().isShowing());
        assertEquals("1", prefs().getString("IsReviewDone", ""));
    }

    @Test
    public void notNowResetsTheCount() {
        prefs().edit().putString("IsReviewDone", "0").putInt("AddTotal", 5).commit();
        openCategoryList();
        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        // Not now sets the count back to 0 but leaves the review not done, so the prompt can come
        // back after more opens.
        assertEquals(0, prefs().getInt("AddTotal", -1));
        assertEquals("0", prefs().getString("IsReviewDone", ""));
    }

    @Test
    public void okWithThreeStarsAsksForFeedbackAndMailsIt() {
        prefs().edit().putString("IsReviewDone", "0").putInt("AddTotal", 2).commit();
        openCategoryList();
        ((RatingBar) dialog().findViewById(R.id.r_bar)).setRating(3);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        AlertDialog feedback = dialog();
        assertTrue(feedback.isShowing());
        // Three stars and OK open a feedback dialog instead of the store, so nothing is started
        // yet.
        assertEquals(null, nextStarted());

        feedbackText().setText("Too slow");
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", prefs().getString("IsReviewDone", ""));
        // The mail intent is wrapped in a chooser and read from its EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
