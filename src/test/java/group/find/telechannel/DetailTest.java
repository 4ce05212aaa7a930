/*
 * Opens profile details from rows of the home channel list and checks the fields, the about and
 * similar sections, and that like, unlike and report update both the shown counts and the server.
 * Liked profile ids are kept in the preference ids as each id followed by a comma, and the like or
 * unlike icon is chosen from that list. The last tests check share and open intents, the
 * maintenance toast, actions on a profile that came back empty, and that destroying the activity
 * closes a pending progress dialog.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import group.find.telechannel.myfragment.ItemDetailViewFragment;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import teleapi.TeleApiServer;

public class DetailTest extends AppTestBase {

    /** Opens the details of the home channel row at position. */
    private View openChannel(int position) {
        tap(row(R.id.rv_home_channel, position));
        return screen().getView();
    }

    @Test
    public void showsTheProfileAndItsSimilarEntries() {
        startMain();
        View details = openChannel(0);
        assertEquals("Daily World News", text(details, R.id.tv_name));
        assertEquals("Channel", text(details, R.id.tv_collectionType));
        // Members are shown with grouping commas.
        assertEquals("152,000", text(details, R.id.tv_members));
        assertEquals("News", text(details, R.id.tv_category_name));
        assertEquals("English", text(details, R.id.tv_Language_name));
        assertEquals("13", text(details, R.id.tv_like));
        assertEquals("1", text(details, R.id.tv_report));
        assertEquals(View.VISIBLE, details.findViewById(R.id.l_about).getVisibility());
        assertEquals("Daily World News: a news channel in English.", text(details, R.id.tv_about));
        assertEquals(View.VISIBLE, details.findViewById(R.id.l_similar).getVisibility());
        // 24 similar entries come back for this profile, the first being Fun Memes.
        assertEquals(24, rowCount(R.id.rv_similar));
        assertEquals("Fun Memes", text(row(R.id.rv_similar, 0), R.id.tv_name));

        tap(row(R.id.rv_similar, 0));
        assertTrue(screen() instanceof ItemDetailViewFragment);
        // The similar row carries its own profile id, 26, into the new details screen.
        assertEquals(26, screen().getArguments().getInt("ProfileId"));
        assertEquals("Fun Memes", text(screen().getView(), R.id.tv_name));
    }

    @Test
    public void emptyAboutIsHidden() {
        startMain();
        View details = openChannel(2);
        assertEquals("Indie Music Room", text(details, R.id.tv_name));
        // An empty about hides its whole section.
        assertEquals(View.GONE, details.findViewById(R.id.l_about).getVisibility());
    }

    @Test
    public void likeUnlikeAndReportChangeTheCounts() {
        startMain();
        View details = openChannel(0);
        tap(details.findViewById(R.id.iv_like));
        assertToast("like successfully");
        assertEquals("14", text(details, R.id.tv_like));
        // Liking profile 1 appends "1," to the ids.
        assertEquals("1,", prefs().getString("ids", ""));
        assertEquals(View.GONE, details.findViewById(R.id.iv_like).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_like_not).getVisibility());

        tap(details.findViewById(R.id.iv_like_not));
        assertToast("unlike successfully");
        assertEquals("13", text(details, R.id.tv_like));
        // The default "x" tells an emptied value apart from a missing key.
        assertEquals("", prefs().getString("ids", "x"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_like).getVisibility());

        tap(details.findViewById(R.id.iv_report));
        assertEquals("Report Channel", dialogTitle());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertToast("report successfully");
        assertEquals("2", text(details, R.id.tv_report));

        tap(view(R.id.iv_back_btn));
        details = openChannel(0);
        // Reopening reloads from the server: likes are back at 13 after the unlike and the report
        // stays at 2, so each tap reached the service.
        assertEquals("13", text(details, R.id.tv_like));
        assertEquals("2", text(details, R.id.tv_report));
    }

    @Test
    public void likedIdsAreKeptWhole() {
        startMain();
        tap(openChannel(0).findViewById(R.id.iv_like));
        tap(view(R.id.iv_back_btn));
        tap(openChannel(10).findViewById(R.id.iv_like));
        // The home row at position 10 is profile 11, and ids are appended in the order liked.
        assertEquals("1,11,", prefs().getString("ids", ""));
        tap(view(R.id.iv_back_btn));

        View first = openChannel(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_like_not).getVisibility());
        tap(first.findViewById(R.id.iv_like_not));
        // Only the whole entry "1," goes: removing every "1," in "1,11," would also cut the one
        // inside "11," and leave "1".
        assertEquals("11,", prefs().getString("ids", ""));
        tap(view(R.id.iv_back_btn));

        assertEquals(View.VISIBLE, openChannel(0).findViewById(R.id.iv_like).getVisibility());
        tap(view(R.id.iv_back_btn));
        assertEquals(View.VISIBLE, openChannel(10).findViewById(R.id.iv_like_not).getVisibility());
    }

    @Test
    public void shareSendsTheHandleAndOpenViewsTheTelegramLink() {
        startMain();
        View details = openChannel(0);
        tap(details.findViewById(R.id.iv_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text names the profile by its handle with an @.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("awesome Channel @DailyWorldNews in"));

        tap(details.findViewById(R.id.btn_open));
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://telegram.me/DailyWorldNews", open.getDataString());
        // Opening the Telegram link adds 1 to AddTotal, the count the rate prompt uses.
        assertEquals(1, prefs().getInt("AddTotal", 0));

        prefs().edit().putString("IsReviewDone", "1").commit();
        tap(details.findViewById(R.id.btn_open));
        // Once the review is done, opening no longer raises the count.
        assertEquals(1, prefs().getInt("AddTotal", 0));
    }

    @Test
    public void failingServiceShowsTheMaintenanceToast() {
        startMain();
        server.stop();
        View details = openChannel(0);
        assertToast("App is currently down for maintenance");
        tap(details.findViewById(R.id.btn_open));
        // With no profile loaded, the open button starts nothing.
        assertEquals(null, nextStarted());
    }

    @Test
    public void likeUnlikeAndReportAnswerWhenTheProfileCameBackEmpty() throws Exception {
        startMain();
        // A seed of an empty JSON array gives a second server with no entries, so the details
        // request comes back empty.
        Path noEntries = Files.writeString(Files.createTempFile("teleapi", ".json"), "[]");
        TeleApiServer empty = new TeleApiServer(0, noEntries);
        Files.delete(noEntries);
        System.setProperty(WebServiceGetCollectionRetrofitInstance.BASE_URL_SETTING, empty.baseUrl());
        View details = openChannel(0);
        empty.stop();
        // The base URL points back at the seeded server, so the like, unlike and report below are
        // answered although the screen holds no profile data.
        System.setProperty(WebServiceGetCollectionRetrofitInstance.BASE_URL_SETTING, server.baseUrl());

        tap(details.findViewById(R.id.iv_like));
        assertToast("like successfully");
        tap(details.findViewById(R.id.iv_like_not));
        assertToast("unlike successfully");
        tap(details.findViewById(R.id.iv_report));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertToast("report successfully");
    }

    @Test
    public void destroyWhileLoadingClosesTheDialog() throws Exception {
        startMain();
        assertDestroyWhileLoadingClosesTheDialog(row(R.id.rv_home_channel, 0));
    }
}
