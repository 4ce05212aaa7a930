/*
 * Each test gets a freshly seeded TeleApi server in startServer and a base URL setting pointing at
 * it. The activity is only built later by startMain, and getService reads the setting on every
 * call, so every request of the test reaches that server. The helpers reach views of whichever
 * fragment sits in the main container, and tap waits through settle until the request started by a
 * click has answered. stopServer also closes the never-answering socket, which only
 * assertDestroyWhileLoadingClosesTheDialog opens.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import group.find.telechannel.myactivity.MainActivity;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;

import teleapi.TeleApiServer;

/**
 * Runs the TeleApi stand-in from its seed for each test, points the app's base URL setting at it,
 * and reaches the screens of MainActivity as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected TeleApiServer server;
    protected MainActivity main;
    protected ActivityController<MainActivity> controller;
    private ServerSocket silent;

    @Before
    public void startServer() throws Exception {
        server = new TeleApiServer(0, Paths.get(TeleApiServer.SEED));
        // The URL comes from the running server rather than a fixed port.
        System.setProperty(WebServiceGetCollectionRetrofitInstance.BASE_URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() throws IOException {
        server.stop();
        // Null unless this test called assertDestroyWhileLoadingClosesTheDialog.
        if (silent != null) {
            silent.close();
        }
    }

    protected MainActivity startMain() {
        // Robolectric's setup takes the activity through create, start and resume, so the home
        // screen has started its requests.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
        return main;
    }

    /** Runs the main looper until the request behind the latest progress dialog has answered. */
    protected void settle() {
        // Polls for at most 10 seconds, in 10 ms sleeps between runs of the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Ends as soon as the newest dialog is not a showing ProgressDialog: either no request
            // is pending or another dialog, such as an alert, came after it.
            if (!(dialog instanceof ProgressDialog) || !dialog.isShowing()) {
                return;
            }
            try {
                // The sleep gives the network thread time to answer before the next looper run
                // delivers the result.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the web service did not answer");
    }

    protected void tap(View view) {
        // performClick runs the click listener at once; settle then waits for any request it
        // started.
        view.performClick();
        settle();
    }

    /** Taps side item index of the bottom bar, or the centre button for -1. */
    protected void tapBar(int index) {
        tap(barItem(index));
    }

    protected View barItem(int index) {
        ViewGroup bar = main.findViewById(R.id.space_bottom);
        // Child 2 is the centre button, so indices 0 and 1 map straight through and 2 or more skip
        // it: tapBar(1) taps child 1, tapBar(2) child 3, tapBar(-1) child 2.
        return bar.getChildAt(index == -1 ? 2 : index < 2 ? index : index + 1);
    }

    /**
     * Taps view while the web service takes requests and never answers them, then destroys the
     * activity, and checks that the progress dialog of the pending request went with it.
     */
    protected void assertDestroyWhileLoadingClosesTheDialog(View view) throws IOException {
        // The socket is never accepted or read from, so connections only queue in its backlog of
        // 50 and a request sent there gets no reply.
        silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty(WebServiceGetCollectionRetrofitInstance.BASE_URL_SETTING,
                "http://localhost:" + silent.getLocalPort() + "/");
        view.performClick();
        // A single looper run instead of settle, which would wait the full 10 seconds on the
        // hanging request and fail.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // Destroys through pause and stop as the platform would, so the test sees what teardown
        // alone does with the dialog.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    protected Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.framecont_main);
    }

    protected <T extends View> T view(int id) {
        return screen().getView().findViewById(id);
    }

    protected View row(int listId, int position) {
        RecyclerView list = view(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling first and idling 100 ms lets the list lay the row out; a position with no
        // bound holder would make findViewHolderForAdapterPosition return null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected int rowCount(int listId) {
        RecyclerView list = view(listId);
        // Counts 0 while no adapter is attached to the list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected AlertDialog dialog() {
        // The cast fails if the newest dialog is not an androidx AlertDialog, such as a progress
        // dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected String dialogTitle() {
        return text(dialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle);
    }

    /** The text field of the feedback dialog. */
    protected EditText feedbackText() {
        // The feedback field is taken as the first child of the dialog's custom view panel.
        return (EditText) ((ViewGroup) dialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    protected void tapDialog(int button) {
        tap(dialog().getButton(button));
    }

    protected SharedPreferences prefs() {
        // The preference file the app keeps its counters, review flag and liked ids in.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
    }

    protected Intent nextStarted() {
        // Each call takes the next recorded started intent off the queue, and null once none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void assertToast(String text) {
        // Only the newest toast is checked, so an earlier toast with the same text would not
        // count.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
