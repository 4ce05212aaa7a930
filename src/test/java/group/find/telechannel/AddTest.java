/*
 * Drives the add screen, reached through bottom bar item 1, by typing into the link field and
 * tapping submit. The tests check the toasts the service replies lead to, that a new entry can
 * then be found by the home search, and that the link check rejects anything but https links on
 * the two Telegram hosts. They also check that a stopped server ends in the maintenance toast.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import group.find.telechannel.myfragment.AddFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddTest extends AppTestBase {

    private EditText link;

    private void openAdd() {
        startMain();
        tapBar(1);
        link = view(R.id.tv_link);
    }

    private void submit(String text) {
        link.setText(text);
        tap(view(R.id.btn_submit));
    }

    @Test
    public void submitsANewLinkOnceAndThenReportsItExists() {
        openAdd();
        ((EditText) view(R.id.tv_admin_username)).setText("admin");
        ((Spinner) view(R.id.spi_category)).setSelection(19);
        submit("https://t.me/BrandNewNews");
        assertToast("resource link submit successfully");
        // After a successful submit the field is emptied, ready for the next link.
        assertEquals("", link.getText().toString());

        tapBar(0);
        ((EditText) view(R.id.tv_search)).setText("BrandNew");
        tap(view(R.id.btn_search));
        assertEquals("BrandNewNews", text(row(R.id.rv_home, 0), R.id.tv_name));

        tapBar(1);
        link = view(R.id.tv_link);
        // The same handle under the other Telegram host counts as the link already added, so both
        // hosts lead to the same entry.
        submit("https://telegram.me/BrandNewNews");
        assertToast("resource link already exists");
    }

    @Test
    public void onlyTelegramLinksPass() {
        openAdd();
        AddFragment add = (AddFragment) screen();
        // The empty string, a one-letter string, http rather than https, t.me outside the host
        // part and a link with no scheme must all fail.
        for (String bad : new String[]{"", "h", "http://t.me/x", "https://example.com/t.me/x", "t.me/x"}) {
            assertFalse(bad, add.IsvalidateLink(bad));
            assertEquals("Invalid Resorce Link", link.getError());
        }
        assertTrue(add.IsvalidateLink("https://t.me/x"));
        // A link that passes clears the error left by the earlier failures.
        assertNull(link.getError());
        assertTrue(add.IsvalidateLink("https://telegram.me/x"));

        int dialogs = ShadowDialog.getShownDialogs().size();
        submit("https://example.com/x");
        assertEquals("Invalid Resorce Link", link.getError());
        // An unchanged dialog count shows that an invalid link opens no progress dialog, so no
        // request is sent.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failingServiceShowsTheMaintenanceToast() {
        openAdd();
        server.stop();
        submit("https://t.me/Another");
        assertToast("App is currently down for maintenance");
        // The typed link stays in the field when the request fails, so it can be sent again.
        assertEquals("https://t.me/Another", link.getText().toString());
    }
}
