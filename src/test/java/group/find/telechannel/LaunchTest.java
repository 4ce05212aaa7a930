/*
 * Drives the splash activity through its launch cases: with a network it seeds two preferences and
 * hands off to the main activity after a delay, stored values are kept, without a network a dialog
 * appears instead, and an EXIT extra finishes it at once. Delayed work runs only when a test
 * advances the main looper with idleFor.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import group.find.telechannel.myactivity.MainActivity;
import group.find.telechannel.myactivity.SplaceScreenActivity;
import group.find.telechannel.myfragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

    @Test
    public void withNetworkSeedsPrefsAndOpensMainAfter200ms() {
        SplaceScreenActivity splash = Robolectric.buildActivity(SplaceScreenActivity.class).setup().get();
        // These are the values written on a first run; the get defaults ("" and 100) differ from
        // them, so a missing key would fail.
        assertEquals("0", prefs().getString("IsReviewDone", ""));
        assertEquals(0, prefs().getInt("AddTotal", 100));

        // 150 ms and then 60 more bracket the hand-off: not finished at 150, finished by 210.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records the started intent, so the test builds MainActivity from it by
        // hand.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void keepsStoredPrefs() {
        // The splash must leave existing values alone rather than reset them to "0" and 0.
        prefs().edit().putString("IsReviewDone", "1").putInt("AddTotal", 3).commit();
        Robolectric.buildActivity(SplaceScreenActivity.class).setup();
        assertEquals("1", prefs().getString("IsReviewDone", ""));
        assertEquals(3, prefs().getInt("AddTotal", 100));
    }

    @Test
    public void withoutNetworkShowsDialogWhoseCloseFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash see no connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplaceScreenActivity splash = Robolectric.buildActivity(SplaceScreenActivity.class).setup().get();
        // A full second is well past the 200 ms hand-off, so the null check below shows the dialog
        // replaces it rather than delays it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("No Internet", dialogTitle());
        assertFalse(splash.isFinishing());
        assertEquals(null, nextStarted());

        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitExtraFinishesAtOnce() {
        Intent exit = new Intent(RuntimeEnvironment.getApplication(), SplaceScreenActivity.class).putExtra("EXIT", true);
        SplaceScreenActivity splash = Robolectric.buildActivity(SplaceScreenActivity.class, exit).setup().get();
        // Finishing already happens during setup, before the looper is advanced.
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, nextStarted());
        // AddTotal still reads its get default of 100, so this path writes no preferences.
        assertEquals(100, prefs().getInt("AddTotal", 100));
    }
}
