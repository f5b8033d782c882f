/*
 * Opens the classification screen with a ShopTypeBean, as MallFragment passes it, and compares the
 * grid's names with names computed from server.goods. expected sorts a copy when given a
 * comparator and then filters by category, with 0 meaning no filter. shown reads every grid row
 * through MallFragmentTest.item, and tapAndWait taps a control and polls until the grid matches
 * exactly. The sort test depends on the order of taps, because the price control alternates: first
 * highest price first, then lowest first.
 */
package com.ixnerel.mobile.ui.mall.classification;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.item;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.sync;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.ShopTypeBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;

/** One category's goods, and all goods by default, popularity and price both ways. */
@RunWith(RobolectricTestRunner.class)
public class MallClassificationActivityTest {
    private final ReplacementServer server = TestSupport.server();
    private MallClassificationActivity activity;
    private RecyclerView grid;

    /**
     * Annotated for both phases, so reset runs before and after every test.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    /** Opens the screen as MallFragment does, with the tapped category bean. */
    private void open(ShopTypeBean bean) {
        // Each open starts a new activity; the first test opens the screen twice.
        TestSupport.agree();
        Intent intent = new Intent().putExtra("shopTypeBean", bean);
        activity = Robolectric.buildActivity(MallClassificationActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.rlv_mall_class);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // item scrolls and lays out every row, so rows past the visible area can be read too.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) names.add(text(item(grid, i), R.id.tv_item_mall_title));
        return names;
    }

    private List<String> expected(Comparator<ReplacementServer.Goods> order, int category) {
        List<ReplacementServer.Goods> all = new ArrayList<>(server.goods);
        // A null order keeps the server's order, which the default listing must reproduce;
        // List.sort is stable, so ties also keep server order.
        if (order != null) all.sort(order);
        List<String> names = new ArrayList<>();
        for (ReplacementServer.Goods g : all) if (category == 0 || g.category == category) names.add(g.name);
        return names;
    }

    private void tapAndWait(int id, List<String> want) throws Exception {
        activity.findViewById(id).performClick();
        // Sorting requests finish asynchronously, so the grid is polled until its names, in order,
        // equal want.
        TestSupport.idleUntil(() -> shown().equals(want));
    }

    @Test
    public void oneCategoryShowsItsGoodsAnEmptyOneItsImage() throws Exception {
        ShopTypeBean bean = new Gson().fromJson(server.mallCategories.get(0), ShopTypeBean.class);
        open(bean);
        assertEquals(bean.getName(), text(activity.getWindow().getDecorView(), R.id.tv_mall_class_title));
        List<String> want = expected(null, bean.getId());
        // Guards the fixture: the first category must hold some goods but not all of them, or the
        // filter check would prove nothing.
        assertTrue(want.size() > 0 && want.size() < server.goods.size());
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == want.size() && shown().equals(want));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_mall_class_indicator).getVisibility());

        activity.findViewById(R.id.iv_mall_class_back).performClick();
        assertTrue(activity.isFinishing());

        // No goods carry category 999, so the grid stays empty and the indicator appears.
        open(new Gson().fromJson("{id:999,name:'无货'}", ShopTypeBean.class));
        View empty = activity.findViewById(R.id.iv_mall_class_indicator);
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void allGoodsSortedByDefaultPopularityAndPriceBothWays() throws Exception {
        ShopTypeBean all = new ShopTypeBean();
        all.setName("全部商品");
        open(all);
        List<String> byDefault = expected(null, 0);
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == byDefault.size() && shown().equals(byDefault));

        // a pull on page 1 reloads it
        ReplacementServer.Goods gone = server.goods.get(0);
        sync(() -> server.goods.remove(gone));
        try {
            activity.onRefresh(activity.findViewById(R.id.refreshview));
            TestSupport.idleUntil(() -> shown().equals(byDefault.subList(1, byDefault.size())));
        } finally {
            sync(() -> server.goods.add(0, gone));
        }

        // Popularity ordering means sale count, highest first.
        tapAndWait(R.id.tv_class_hot, expected(Comparator.comparingInt((ReplacementServer.Goods g) -> g.sale).reversed(), 0));

        Comparator<ReplacementServer.Goods> byPrice = Comparator.comparingInt(g -> g.price);
        // First tap on the price control: highest price first; the second tap reverses it.
        tapAndWait(R.id.rl_mall_class_money, expected(byPrice.reversed(), 0));
        tapAndWait(R.id.rl_mall_class_money, expected(byPrice, 0));

        // The all control returns to server order, whatever sort was active.
        tapAndWait(R.id.tv_mall_class_all, byDefault);
    }
}
