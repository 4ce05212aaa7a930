/*
 * Starts on the home screen and checks its channel and group lists, that a row opens its details
 * and that each type tile opens its category list with a matching title. A server stopped before
 * the activity starts must end in the maintenance toast with no rows.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import group.find.telechannel.myfragment.CategoryListFragment;
import group.find.telechannel.myfragment.HomeFragment;
import group.find.telechannel.myfragment.ItemDetailViewFragment;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void listsChannelsAndGroupsAndOpensDetailsOfARow() {
        startMain();
        // The seeded server has 26 channels and 4 groups on the home screen.
        assertEquals(26, rowCount(R.id.rv_home_channel));
        assertEquals(4, rowCount(R.id.rv_home_group));
        android.view.View first = row(R.id.rv_home_channel, 0);
        assertEquals("Daily World News", text(first, R.id.tv_name));
        assertEquals("152,000", text(first, R.id.tv_members));
        assertEquals("Channel", text(first, R.id.tv_type));
        assertEquals("Python Developers", text(row(R.id.rv_home_group, 0), R.id.tv_name));

        tap(row(R.id.rv_home_group, 0));
        assertTrue(screen() instanceof ItemDetailViewFragment);
        // The first group row is profile 27; a home row opens its details with category All.
        assertEquals(27, screen().getArguments().getInt("ProfileId"));
        assertEquals(2, screen().getArguments().getInt("CollectionType"));
        assertEquals("All", screen().getArguments().getString("CategoryType"));
        assertEquals("Python Developers", text(screen().getView(), R.id.tv_name));
    }

    @Test
    public void tilesOpenTheCategoryListOfTheirType() {
        startMain();
        int[] tiles = {R.id.l_channel, R.id.l_group, R.id.l_Bot, R.id.l_Sticker};
        String[] titles = {"Select Channel Category", "Select Group Category", "Select Bot Category", "Select Sticker Category"};
        // Type 1 to 4 picks the tile and title at type - 1.
        for (int type = 1; type <= 4; type++) {
            tap(view(tiles[type - 1]));
            assertTrue(screen() instanceof CategoryListFragment);
            assertEquals(titles[type - 1], text(screen().getView(), R.id.tv_title));
            tap(view(R.id.iv_back_btn));
            assertTrue(screen() instanceof HomeFragment);
        }
    }

    @Test
    public void failingServiceShowsTheMaintenanceToast() {
        // Stopping before startMain makes the home request itself fail.
        server.stop();
        startMain();
        assertToast("App is currently down for maintenance");
        assertEquals(0, rowCount(R.id.rv_home_channel));
    }
}
