/*
 * Checks the liked-items tab, which is bar item 2. A like added on a detail screen appears in its
 * list, and the list opens that entry's details. An empty or unmatched like list shows the
 * not-found view. Leaving while the list loads closes its dialog. The liked ids are kept as
 * comma-terminated text in the "ids" preference, which some tests write before starting.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import group.find.telechannel.myfragment.ItemDetailViewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyLikeTest extends AppTestBase {

    @Test
    public void listsTheLikedEntriesAndOpensTheirDetails() {
        startMain();
        // Opening row 3 of the home channels and tapping like adds the entry asserted below as id
        // 4.
        tap(row(R.id.rv_home_channel, 3).findViewById(R.id.l_main));
        tap(view(R.id.iv_like));
        tapBar(2);
        assertEquals(View.VISIBLE, view(R.id.l_recycle).getVisibility());
        assertEquals(1, rowCount(R.id.rv_home));
        assertEquals("Cinema Trailers", text(row(R.id.rv_home, 0), R.id.tv_name));

        tap(row(R.id.rv_home, 0));
        assertTrue(screen() instanceof ItemDetailViewFragment);
        assertEquals(4, screen().getArguments().getInt("ProfileId"));
        assertEquals(0, screen().getArguments().getInt("Lang"));
        assertEquals("Movies", screen().getArguments().getString("CategoryType"));
    }

    @Test
    public void noLikesShowNotFoundWithoutARequest() {
        startMain();
        // An unchanged dialog count shows the tab opened no loading dialog when there are no
        // likes.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapBar(2);
        assertEquals(View.VISIBLE, view(R.id.l_not_found).getVisibility());
        assertEquals(View.GONE, view(R.id.l_recycle).getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void likesNoLongerListedShowNotFound() {
        // Id 999 matches no entry, so the reply is an empty list.
        prefs().edit().putString("ids", "999,").commit();
        startMain();
        tapBar(2);
        assertEquals(View.VISIBLE, view(R.id.l_not_found).getVisibility());
        assertToast("No Result Found");
    }

    @Test
    public void destroyWhileLoadingClosesTheDialog() throws Exception {
        // One liked id gives the tab a request that is still loading when the activity is
        // destroyed.
        prefs().edit().putString("ids", "1,").commit();
        startMain();
        assertDestroyWhileLoadingClosesTheDialog(barItem(2));
    }
}
