/*
 * Opens MainActivity, switches to the mall tab, and waits until MallFragment has a view and both
 * lists match the server's goods and categories; then it checks what the tab shows and what each
 * tap starts. The other mall test classes also use the static helpers. item forces a layout so a
 * row's view exists, opens checks an intent's target and returns it, and sync changes server data
 * while holding the server object's lock. The paging test edits server.goods and restores its copy
 * in finally, so later tests see the original list.
 */
package com.ixnerel.mobile.ui.mall;

import static com.ixnerel.mobile.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.ShopTypeBean;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.home.search.SearchShoppingActivity;
import com.ixnerel.mobile.ui.mall.classification.MallClassificationActivity;
import com.ixnerel.mobile.ui.mall.product.ProductDetailsActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** The mall tab shows categories, banner and goods from the server; taps open the right pages; paging. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {
    /**
     * Taken from TestSupport.server() when each test instance is built; the helpers and the other
     * mall tests lock on the same object.
     */
    private final ReplacementServer server = TestSupport.server();
    private MainActivity main;
    private MallFragment mall;
    private RecyclerView titles, goods;

    @Before
    public void openMallTab() throws Exception {
        TestSupport.reset();
        TestSupport.agree();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping this navigation item is what brings up MallFragment, which the wait below
        // confirms.
        main.findViewById(R.id.navigation_car_serve).performClick();
        // The poll assigns mall, goods and titles as side effects; it takes the MallFragment whose
        // view exists. The title strip must hold one more entry than the categories, for the
        // leading 全部商品 item.
        TestSupport.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MallFragment && f.getView() != null) mall = (MallFragment) f;
            }
            // Short-circuiting keeps view() from running until mall is set, since it calls
            // requireView on the fragment.
            return mall != null && (goods = view(R.id.rlv_mall_content)).getAdapter().getItemCount() == server.goods.size()
                    && (titles = view(R.id.rlv_mall_title)).getAdapter().getItemCount() == server.mallCategories.size() + 1;
        });
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private <T extends View> T view(int id) {
        return mall.requireView().findViewById(id);
    }

    /** The item's view, scrolled into a laid-out list. */
    public static View item(RecyclerView list, int position) {
        // Idling first lets pending adapter updates land. Exact 1080×1920 measure and layout then
        // make the RecyclerView bind the scrolled-to row, so it has a view holder to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the intent so callers can read its extras in the same expression.
     */
    public static Intent opens(Intent started, Class<?> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Code that also holds the server object's lock cannot interleave with the change.
     */
    public static void sync(Runnable change) {
        synchronized (TestSupport.server()) {
            change.run();
        }
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls return successive starts.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsMallAndOpensCategoryGoodsLinkAndSearch() {
        // Category beans in server order; category i appears at strip position i + 1, after the
        // fixed 全部商品 entry.
        ShopTypeBean[] cats = new Gson().fromJson(server.mallCategories, ShopTypeBean[].class);
        assertEquals("全部商品", text(item(titles, 0), R.id.tv_item_mall_title));
        for (int i = 0; i < cats.length; i++) assertEquals(cats[i].getName(), text(item(titles, i + 1), R.id.tv_item_mall_title));
        assertEquals(server.shopBanner.size(), ((Banner<?, ?>) view(R.id.banner)).getRealCount());
        // The empty-list indicator stays hidden while goods are present.
        assertEquals(View.GONE, view(R.id.iv_mall_indicator).getVisibility());

        for (int i = 0; i < server.goods.size(); i++) {
            ReplacementServer.Goods g = server.goods.get(i);
            View card = item(goods, i);
            assertEquals(g.name, text(card, R.id.tv_item_mall_title));
            // The card's category label must be the name of the category whose id equals the
            // goods' category.
            for (ShopTypeBean c : cats) if (c.getId() == g.category) assertEquals(c.getName(), text(card, R.id.tv_item_mall_pager));
            assertEquals(String.valueOf(g.price), text(card, R.id.tv_mall_integral));
            // The price is shown as a plain number and old_price with a ¥ prefix; a goods with
            // old_price 99 reads ¥99.
            assertEquals("¥" + g.old_price, text(card, R.id.tv_mall_money));

            card.performClick();
            // Type 3 goods open a link page with the goods' link as toLink; other goods open the
            // details page with the id, as a string, under the category extra.
            if (g.type == 3) assertEquals(g.link, opens(next(), PrivacyPolicyActivity.class).getStringExtra("toLink"));
            else assertEquals(String.valueOf(g.id), opens(next(), ProductDetailsActivity.class).getStringExtra("category"));
        }

        // Position 1 is the first real category; its bean travels serialised under shopTypeBean.
        item(titles, 1).performClick();
        ShopTypeBean bean = (ShopTypeBean) opens(next(), MallClassificationActivity.class).getSerializableExtra("shopTypeBean");
        assertEquals(cats[0].getName(), bean.getName());
        assertEquals(cats[0].getId(), bean.getId());

        view(R.id.iv_search).performClick();
        opens(next(), SearchShoppingActivity.class);
    }

    /** A new view observes the categories again: the strip still starts with one 全部商品 entry. */
    @Test
    public void recreatedViewShowsAllGoodsOnce() throws Exception {
        // Detach and attach destroy and recreate the fragment's view on the same instance, and
        // commitNow applies each step at once. With 4 categories the rebuilt strip must show 5
        // entries, not 6.
        main.getSupportFragmentManager().beginTransaction().detach(mall).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(mall).commitNow();
        settle();
        titles = view(R.id.rlv_mall_title);
        assertEquals(server.mallCategories.size() + 1, titles.getAdapter().getItemCount());
        assertEquals("全部商品", text(item(titles, 0), R.id.tv_item_mall_title));
    }

    /** Pull-to-refresh and load-more call the fragment's listener methods, as the refresh layout does. */
    @Test
    public void pagingKeepsListRefreshReloadsPageOneEmptyShowsIndicator() throws Exception {
        SmartRefreshLayout refresh = view(R.id.refreshview);
        View empty = view(R.id.iv_mall_indicator);
        // A copy of the server's goods, used for the expected counts and restored in finally.
        List<ReplacementServer.Goods> seed = new ArrayList<>(server.goods);
        try {
            // page 2 has nothing: the list stays, no indicator
            mall.onLoadMore(refresh);
            settle();
            assertEquals(seed.size(), goods.getAdapter().getItemCount());
            assertEquals(View.GONE, empty.getVisibility());

            // Removing the last goods and refreshing must reload page one, so the list shrinks by
            // exactly one.
            sync(() -> server.goods.remove(seed.size() - 1));
            mall.onRefresh(refresh);
            TestSupport.idleUntil(() -> goods.getAdapter().getItemCount() == seed.size() - 1);

            // on page 1 a refresh reloads too
            sync(() -> server.goods.remove(seed.size() - 2));
            mall.onRefresh(refresh);
            TestSupport.idleUntil(() -> goods.getAdapter().getItemCount() == seed.size() - 2);

            // With no goods left, load-more changes nothing and the indicator stays hidden; only a
            // page-one refresh that comes back empty shows it.
            sync(() -> server.goods.clear());
            mall.onLoadMore(refresh);
            settle();
            assertEquals(View.GONE, empty.getVisibility());
            mall.onRefresh(refresh);
            TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            // Restored under the lock even if an assertion fails, so other tests see the seed
            // goods.
            sync(() -> {
                server.goods.clear();
                server.goods.addAll(seed);
            });
        }
    }

    /**
     * Ten rounds of a 50 ms sleep and a main-looper idle, about half a second for background
     * results to be posted. It is used where the test asserts that nothing changed, so there is no
     * condition to poll.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
