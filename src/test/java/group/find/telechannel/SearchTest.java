/*
 * Checks the search tab: the typed text and chosen collection type become the arguments of the
 * list screen it opens, which then lists the server's matches.
 */
package group.find.telechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import group.find.telechannel.myfragment.ItemListFragment;

import org.junit.Test;

public class SearchTest extends AppTestBase {

    @Test
    public void typedTextAndTypeOpenTheMatchingList() {
        startMain();
        tapBar(0);
        ((EditText) view(R.id.tv_search)).setText("news");
        tap(view(R.id.btn_search));
        assertTrue(screen() instanceof ItemListFragment);
        Bundle args = screen().getArguments();
        // The text is wrapped in % on both sides, a contains pattern; the default type gives
        // collection type 1 and the category is All.
        assertEquals("%news%", args.getString("Search"));
        assertEquals(1, args.getInt("CollectionType"));
        assertEquals("All", args.getString("CategoryType"));
        assertEquals(2, rowCount(R.id.rv_home));
        assertEquals("Daily World News", text(row(R.id.rv_home, 0), R.id.tv_name));
        assertEquals("Arabic News", text(row(R.id.rv_home, 1), R.id.tv_name));
    }

    @Test
    public void emptyTextSearchesEverythingOfTheType() {
        startMain();
        tapBar(0);
        ((Spinner) view(R.id.spi_collection_type)).setSelection(2);
        tap(view(R.id.btn_search));
        // Empty text stays "" rather than becoming "%%", so no name filter applies.
        assertEquals("", screen().getArguments().getString("Search"));
        // Position 2 gives type 3, as the default selection gave 1, so the type is one above the
        // position.
        assertEquals(3, screen().getArguments().getInt("CollectionType"));
        assertEquals(2, rowCount(R.id.rv_home));
    }
}
