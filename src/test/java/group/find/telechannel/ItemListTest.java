/*
 * Opens channel lists from category buttons and checks rows, the boost mark, paging, the not-found
 * view and the update dialog. Load more asks for the page after the rows shown, and a failed or
 * empty page adds nothing and shows No Result Found. A row that needs a newer app asks for an
 * update instead of opening details.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import group.find.telechannel.myfragment.FilterFragment;
import group.find.telechannel.myfragment.ItemDetailViewFragment;

import org.junit.Test;

public class ItemListTest extends AppTestBase {

    private void openChannels(int categoryButton) {
        startMain();
        tap(view(R.id.l_channel));
        tap(view(categoryButton));
    }

    @Test
    public void listsRowsWithTheBoostMarkAndOpensDetails() {
        openChannels(R.id.l_All);
        assertEquals(24, rowCount(R.id.rv_home));
        assertEquals("Daily World News", text(row(R.id.rv_home, 0), R.id.tv_name));
        // The boost mark shows only on some rows: hidden on row 0, shown on row 2.
        assertEquals(View.GONE, row(R.id.rv_home, 0).findViewById(R.id.l_boost).getVisibility());
        assertEquals("Crypto Signals Hub", text(row(R.id.rv_home, 2), R.id.tv_name));
        assertEquals(View.VISIBLE, row(R.id.rv_home, 2).findViewById(R.id.l_boost).getVisibility());

        tap(row(R.id.rv_home, 2));
        assertTrue(screen() instanceof ItemDetailViewFragment);
        Bundle args = screen().getArguments();
        assertEquals(2, args.getInt("ProfileId"));
        assertEquals("Crypto", args.getString("CategoryType"));
        assertEquals(1, args.getInt("Lang"));
        // The details take category, language and type from the row's own entry, not from the All
        // list it was in.
        assertEquals(1, args.getInt("CollectionType"));
    }

    @Test
    public void loadMoreAsksForThePagesAfterTheRowsShown() throws Exception {
        openChannels(R.id.l_All);
        // Load more shows since the first page has more than 20 rows.
        assertEquals(View.VISIBLE, view(R.id.l_load_more).getVisibility());
        server.stop();
        tap(view(R.id.tv_load_more));
        assertToast("No Result Found");
        // The failed page leaves the 24 rows as they were.
        assertEquals(24, rowCount(R.id.rv_home));

        // Starts a new seeded server and points the base URL at it, which the next request picks
        // up because the URL is read on each call.
        startServer();
        tap(view(R.id.tv_load_more));
        // The next page holds 2 more rows, giving 26.
        assertEquals(26, rowCount(R.id.rv_home));
        assertEquals("Book Club", text(row(R.id.rv_home, 24), R.id.tv_name));
        assertEquals("Persian Poetry", text(row(R.id.rv_home, 25), R.id.tv_name));

        tap(view(R.id.tv_load_more));
        // No further page exists, so the list stays at 26 and stays visible.
        assertToast("No Result Found");
        assertEquals(26, rowCount(R.id.rv_home));
        assertEquals(View.VISIBLE, view(R.id.l_recycle).getVisibility());
    }

    @Test
    public void loadMoreStaysHiddenForTwentyRowsOrFewer() {
        openChannels(R.id.l_News);
        // Three rows are not more than 20, so load more stays hidden.
        assertEquals(3, rowCount(R.id.rv_home));
        assertEquals(View.GONE, view(R.id.l_load_more).getVisibility());
    }

    @Test
    public void emptyFirstPageShowsNotFound() {
        openChannels(R.id.l_Adult);
        // No channels in this category: the not-found view replaces the list.
        assertEquals(View.VISIBLE, view(R.id.l_not_found).getVisibility());
        assertEquals(View.GONE, view(R.id.l_recycle).getVisibility());
    }

    @Test
    public void failingServiceShowsNotFound() {
        startMain();
        tap(view(R.id.l_channel));
        // Stopped after the category list loaded, so only the item list request fails.
        server.stop();
        tap(view(R.id.l_All));
        assertEquals(View.VISIBLE, view(R.id.l_not_found).getVisibility());
        assertToast("No Result Found");
    }

    @Test
    public void rowNeedingANewerAppAsksForTheUpdate() {
        openChannels(R.id.l_All);
        // Row 3 needs a newer app, so tapping it asks for an update.
        assertEquals("Tech Briefing", text(row(R.id.rv_home, 3), R.id.tv_name));
        tap(row(R.id.rv_home, 3));
        assertEquals("New version available", dialogTitle());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=group.find.telechannel", nextStarted().getDataString());

        shadowOf(main.getApplication()).checkActivities(true);
        tap(row(R.id.rv_home, 3));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // With no store app to take the intent, OK still closes the dialog.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void filterIconOpensTheFilterWithTheCurrentValues() {
        openChannels(R.id.l_Music);
        tap(view(R.id.iv_btn_filter));
        assertTrue(screen() instanceof FilterFragment);
        assertEquals("Music", screen().getArguments().getString("CategoryType"));
        assertEquals(1, screen().getArguments().getInt("CollectionType"));
    }
}
