/*
 * Opens the filter from the music channel list and checks that its spinners start from the current
 * list and that Done opens an item list with the chosen values as arguments. The second test walks
 * every language with cycling types and sorts to show that each spinner label maps to one code and
 * back. The arrays hold the labels in spinner order, so their indices give the codes.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Spinner;

import group.find.telechannel.myfragment.FilterFragment;
import group.find.telechannel.myfragment.ItemListFragment;

import org.junit.Test;

public class FilterTest extends AppTestBase {

    /**
     * Index is the Lang code: World is 0, English 1, up to Arabic 11.
     */
    private static final String[] LANGUAGES = {"World", "English", "Hindi", "Russian", "Uzbek", "Belorussian",
            "Kazakh", "Kyrgyz", "Persian", "Ukrainian", "German", "Arabic"};
    /**
     * Index plus 1 is the CollectionType: Channel 1 up to Sticker 4.
     */
    private static final String[] TYPES = {"Channel", "Group", "Bot", "Sticker"};
    /**
     * Index is the SortType; labels are spelled exactly as the spinner shows them.
     */
    private static final String[] SORTS = {"Sort by mebmber", "Sort by recently"};

    private void openFilterOfMusicChannels() {
        startMain();
        tap(view(R.id.l_channel));
        tap(view(R.id.l_Music));
        tap(view(R.id.iv_btn_filter));
    }

    private String selected(int spinnerId) {
        return ((Spinner) view(spinnerId)).getSelectedItem().toString();
    }

    private void select(int spinnerId, String label) {
        Spinner spinner = view(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches spinner items by equals against the label and fails with the label when none
            // matches.
            if (spinner.getItemAtPosition(i).equals(label)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void presetsTheSpinnersAndDoneOpensTheChosenList() {
        openFilterOfMusicChannels();
        assertTrue(screen() instanceof FilterFragment);
        assertEquals("Channel", selected(R.id.spi_type));
        assertEquals("Music", selected(R.id.spi_category));
        assertEquals("World", selected(R.id.spi_langu));
        // Type and category come from the open list; language and sort start at their first
        // entries.
        assertEquals("Sort by mebmber", selected(R.id.spi_sort));

        select(R.id.spi_type, "Group");
        select(R.id.spi_category, "Crypto");
        select(R.id.spi_langu, "English");
        select(R.id.spi_sort, "Sort by recently");
        tap(view(R.id.iv_done));
        assertTrue(screen() instanceof ItemListFragment);
        Bundle args = screen().getArguments();
        assertEquals(2, args.getInt("CollectionType"));
        assertEquals("Crypto", args.getString("CategoryType"));
        assertEquals(1, args.getInt("Lang"));
        assertEquals(1, args.getInt("SortType"));
        assertEquals("", args.getString("Search"));
        // Groups in Crypto in English give one row on the seeded server.
        assertEquals(1, rowCount(R.id.rv_home));
        assertEquals("Crypto Traders Chat", text(row(R.id.rv_home, 0), R.id.tv_name));
    }

    @Test
    public void typeLanguageAndSortCodesHoldBothWays() {
        openFilterOfMusicChannels();
        // For code 5, say, the filter is Belorussian, Group (5 % 4 = 1, so CollectionType 2) and
        // Sort by recently (SortType 1); reopening the filter must show those same three labels.
        for (int code = 0; code < LANGUAGES.length; code++) {
            select(R.id.spi_type, TYPES[code % 4]);
            select(R.id.spi_langu, LANGUAGES[code]);
            select(R.id.spi_sort, SORTS[code % 2]);
            tap(view(R.id.iv_done));
            Bundle args = screen().getArguments();
            assertEquals(LANGUAGES[code], code, args.getInt("Lang"));
            assertEquals(TYPES[code % 4], code % 4 + 1, args.getInt("CollectionType"));
            assertEquals(SORTS[code % 2], code % 2, args.getInt("SortType"));

            tap(view(R.id.iv_btn_filter));
            assertEquals(LANGUAGES[code], selected(R.id.spi_langu));
            assertEquals(TYPES[code % 4], selected(R.id.spi_type));
            assertEquals(SORTS[code % 2], selected(R.id.spi_sort));
        }
    }
}
