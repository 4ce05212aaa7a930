/*
 * Starts the app as a launcher would and lets the splash hand off after 200 ms. It then builds the
 * main activity from the intent the splash started. It prints one line for each row of the channel
 * and group lists, with name, member count and type. Only the hand-off target is asserted; the
 * rest is console output.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import group.find.telechannel.myactivity.MainActivity;
import group.find.telechannel.myactivity.SplaceScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start, not a test: runs the app from its launcher with the TeleApi stand-in on this
 * machine and prints what the home screen lists.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        // The base URL is printed first to show which port the app is talking to.
        System.out.println("TeleApi stand-in at " + server.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplaceScreenActivity.class);
        Robolectric.buildActivity(SplaceScreenActivity.class, launcher).setup();
        // 200 ms is the splash delay, so idling that long is enough for the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        print("Channels", R.id.rv_home_channel);
        print("Groups", R.id.rv_home_group);
    }

    /**
     * rowCount is read again on each pass, and rows print in list order.
     */
    private void print(String title, int listId) {
        System.out.println(title + ":");
        for (int i = 0; i < rowCount(listId); i++) {
            View row = row(listId, i);
            System.out.println("  " + text(row, R.id.tv_name) + " | " + text(row, R.id.tv_members) + " members | "
                    + text(row, R.id.tv_type));
        }
    }
}
