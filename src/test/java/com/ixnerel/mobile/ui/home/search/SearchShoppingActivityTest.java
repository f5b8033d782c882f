/*
 * Drives the goods search screen under Robolectric, checking result cards in the grid, the
 * no-match label and the goods history kept by DBShoppingInstance, which is separate from the
 * video history in DBInstance. Goods come from the server fixture through goodsOfType, and the
 * grid, pull and intent helpers are shared with the mall and home tests. Each search sets the box
 * text and fires the keyboard search action, then waits for the grid, since results arrive
 * asynchronously. Both history stores are wiped before every test, so the last test can show that
 * the trash icon clears only the goods history.
 */
package com.ixnerel.mobile.ui.home.search;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toasted;
import static com.ixnerel.mobile.ui.home.HomeFragmentTest.pull;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.item;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.opens;
import static com.ixnerel.mobile.ui.mall.product.ProductDetailsActivityTest.goodsOfType;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.SearchShoppingEntity;
import com.ixnerel.mobile.ui.mall.product.ProductDetailsActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.ui.room.DBInstance;
import com.ixnerel.mobile.ui.room.DBShoppingInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** Goods search by name; the goods search history (reuse a tag, clear with the trash). */
@RunWith(RobolectricTestRunner.class)
public class SearchShoppingActivityTest {
    private SearchShoppingActivity activity;
    private EditText box;
    private RecyclerView grid;

    @Before
    public void clearHistories() {
        TestSupport.reset();
        TestSupport.agree();
        // Both stores are cleared so that the video term planted by the history test is the only
        // one present.
        DBShoppingInstance.getInstance().deleteAllData();
        DBInstance.getInstance().deleteAllData();
    }

    @After
    public void reset() {
        // Histories are not wiped here; the next test's setup clears them.
        TestSupport.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(SearchShoppingActivity.class).setup().get();
        box = activity.findViewById(R.id.search_et);
        grid = activity.findViewById(R.id.rlv_search_content);
    }

    private void search(String text) {
        box.setText(text);
        // Fires the same editor action as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private List<String> goodsHistory() {
        List<String> names = new ArrayList<>();
        // The stored text is read back exactly as entered, spaces included.
        for (SearchShoppingEntity e : DBShoppingInstance.getInstance().getSearchHistory()) names.add(e.getGasName());
        return names;
    }

    @Test
    public void searchShowsMatchesStoresTextAndOpensDetails() throws Exception {
        open();
        // Goods of type 1 open the product details screen; type 3 is the link kind used further
        // down.
        ReplacementServer.Goods g = goodsOfType(1);
        // The padded name still matches one item, and the history keeps the padding.
        search(" " + g.name + " ");
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        View card = item(grid, 0);
        assertEquals(g.name, text(card, R.id.tv_search_shopping_title));
        // The card shows price as its points text and old_price as its money text.
        assertEquals(String.valueOf(g.price), text(card, R.id.tv_search_shopping_integral));
        assertEquals(g.old_price, text(card, R.id.tv_search_shopping_money));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_search_null).getVisibility());
        assertEquals(List.of(" " + g.name + " "), goodsHistory());

        card.performClick();
        // The card passes the goods id as a string in the category extra.
        assertEquals(String.valueOf(g.id), opens(shadowOf(activity).getNextStartedActivity(), ProductDetailsActivity.class).getStringExtra("category"));

        // A refresh on page 1 asks again: the renamed goods no longer match.
        String name = g.name;
        // Renames the shared fixture item in place and restores it in finally, so later tests
        // still find it under its real name.
        g.name = "已改名";
        try {
            // A refresh while on page 1 sends the query again, and the server now has no item with
            // that name.
            pull(activity.findViewById(R.id.refreshview), grid, true, 1);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_null).getVisibility());
        } finally {
            g.name = name;
        }
    }

    @Test
    public void emptyTextNoMatchAndLinkItem() throws Exception {
        open();
        // Whitespace alone counts as empty input and saves nothing; the toast is awaited because
        // it may come later.
        search("   ");
        TestSupport.idleUntil(() -> toasted("请输入搜索内容"));
        assertTrue(goodsHistory().isEmpty());

        View none = activity.findViewById(R.id.tv_search_null);
        search("没有这种商品");
        // A term with no match shows the empty label and hides the grid.
        TestSupport.idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getVisibility());

        ReplacementServer.Goods link = goodsOfType(3);
        search(link.name);
        // The wait also needs the grid shown again, since the previous search hid it.
        TestSupport.idleUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 1);
        item(grid, 0).performClick();
        // A link item opens PrivacyPolicyActivity and passes the item's link as toLink.
        assertEquals(link.link, opens(shadowOf(activity).getNextStartedActivity(), PrivacyPolicyActivity.class).getStringExtra("toLink"));
    }

    @Test
    public void historyShowsNewestTenTagSearchesTrashClearsOnlyGoodsHistory() throws Exception {
        // t0 to t9 go in first and the cup term last, so with ten shown newest first the tags run
        // from the cup term down to t1, and t0 is not shown.
        for (int i = 0; i < 10; i++) DBShoppingInstance.getInstance().insertData("t" + i);
        DBShoppingInstance.getInstance().insertData("保温杯");
        // A term in the video history, used to show that the trash icon leaves that store alone.
        DBInstance.getInstance().insertData("video term");
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_interest_history_title).getVisibility());
        RecyclerView tags = activity.findViewById(R.id.rlv_interest_history);
        assertEquals(10, tags.getAdapter().getItemCount());
        assertEquals("保温杯", text(item(tags, 0), R.id.item_title_tv));
        assertEquals("t1", text(item(tags, 9), R.id.item_title_tv));

        // Tapping a tag fills the box with its text and runs the search.
        item(tags, 0).performClick();
        assertEquals("保温杯", box.getText().toString());
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("保温杯", text(item(grid, 0), R.id.tv_search_shopping_title));

        activity.findViewById(R.id.interest_history_delete_iv).performClick();
        assertTrue(goodsHistory().isEmpty());
        // The video history entry survives the clearing of the goods history.
        assertEquals("video term", DBInstance.getInstance().getSearchHistory().get(0).getGasName());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_interest_history_title).getVisibility());
        assertEquals(0, tags.getAdapter().getItemCount());
    }
}
