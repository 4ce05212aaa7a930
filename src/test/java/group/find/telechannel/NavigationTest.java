/*
 * Checks the bottom bar of the main activity. Each side item and the centre button show their own
 * fragment. Tapping an item again rebuilds that fragment. The bar hides while the decor view is
 * laid out taller than before, as the activity reads it as the keyboard being open.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import group.find.telechannel.myfragment.AddFragment;
import group.find.telechannel.myfragment.HomeFragment;
import group.find.telechannel.myfragment.MyLikeFragment;
import group.find.telechannel.myfragment.SearchFragment;
import group.find.telechannel.myfragment.SettingFragment;

import org.junit.Test;

public class NavigationTest extends AppTestBase {

    @Test
    public void barItemsAndCentreShowTheirScreens() {
        startMain();
        assertTrue(screen() instanceof HomeFragment);
        // Side items 0 to 3 lead to these screens in this order.
        Class<?>[] screens = {SearchFragment.class, AddFragment.class, MyLikeFragment.class, SettingFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tapBar(i);
            assertEquals(screens[i], screen().getClass());
            // A second tap on the same item must give a new fragment of the same class, not the
            // old instance.
            Fragment first = screen();
            tapBar(i);
            assertEquals(screens[i], screen().getClass());
            assertNotSame(first, screen());
        }
        tapBar(-1);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void barHidesWhileTheKeyboardIsOpen() {
        startMain();
        View bar = main.findViewById(R.id.space_bottom);
        View root = main.getWindow().getDecorView();
        int width = root.getWidth();
        int height = root.getHeight();

        root.layout(0, 0, width, height * 2);
        // Layout changes reach the activity only through a global-layout dispatch, so each resize
        // is followed by one.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, bar.getVisibility());

        root.layout(0, 0, width, height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
