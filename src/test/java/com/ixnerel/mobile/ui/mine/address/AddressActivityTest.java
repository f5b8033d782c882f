/*
 * Tests the address list against the server user's addresses, which are seeded directly on the
 * server through the address helper. The "isShop" extra picks the mode. Opened from Mine, the rows
 * can be edited and deleted and an add row is offered. Opened from the order form, tapping a row
 * returns the address as the activity result with code 1. Tests idle until the RecyclerView has
 * laid out the rows they touch, because findViewByPosition returns null before that. The helper is
 * also reused by NewAddressActivityTest.
 */
package com.ixnerel.mobile.ui.mine.address;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.ui.mine.MineFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.ui.mall.product.OrderFillingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** See, delete and pick shipping addresses (from Mine, and from the order form for a result). */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private static final String PHONE = "13900001539";
    private ReplacementServer.User user;

    @Before
    public void login() {
        TestSupport.reset();
        user = TestSupport.login(PHONE);
        // Each test starts from an empty address list on the server and seeds its own rows.
        user.addresses.clear();
    }

    @After
    public void reset() {
        TestSupport.reset();
    }

    /** An address as the server keeps one (Guangzhou, Tianhe). */
    static ReplacementServer.Address address(ReplacementServer.User u, int id, int tolerant) {
        ReplacementServer.Address a = new ReplacementServer.Address();
        a.id = id;
        a.tolerant = tolerant;
        a.name = "收件人" + id;
        a.phone = "1380000" + (id % 10000);
        a.province = "440000";
        a.city = "440100";
        a.county = "440106";
        a.province_name = "广东省";
        a.city_name = "广州市";
        a.county_name = "天河区";
        a.content = "体育西路" + id + "号";
        // The address goes straight into the server's list, so it appears in the next list
        // request.
        u.addresses.add(a);
        return a;
    }

    private static AddressActivity open(boolean isShop) {
        // false means the list was opened from Mine; the order form sends its own request intent.
        return Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("isShop", isShop)).setup().get();
    }

    private static RecyclerView list(AddressActivity a) {
        return a.findViewById(R.id.rlv_address);
    }

    private static View row(AddressActivity a, int position) {
        // Returns null until the layout manager has laid out that position.
        return list(a).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void mineListShowsRowsDeletesAndOpensTheForm() throws Exception {
        ReplacementServer.Address home = address(user, 170001, 1);
        address(user, 170002, 2);
        AddressActivity a = open(false);
        TestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 2 && row(a, 1) != null);

        View first = row(a, 0);
        assertEquals(home.name, text(first, R.id.tv_item_address_name));
        assertEquals(home.phone, text(first, R.id.tv_item_address_photo));
        // The content line joins the province, city and county names, then the street content.
        assertEquals("广东省广州市天河区" + home.content, text(first, R.id.tv_item_address_content));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_item_address_default).getVisibility());
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.tv_item_address_default).getVisibility());
        // Rows can't be tapped in Mine mode; in pick mode they can, as
        // orderFormPicksAnAddressForItsResult shows.
        assertFalse(first.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_add_new_address).getVisibility());

        first.findViewById(R.id.iv_address_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The id is passed as a string. The area list handed along holds three entries.
        assertEquals("170001", edit.getStringExtra("AddressId"));
        assertEquals(home.content, ((AddressBean) edit.getSerializableExtra("AddressInfo")).getContent());
        assertEquals(3, ((List<?>) edit.getSerializableExtra("AreaList")).size());
        a.findViewById(R.id.rl_add_new_address).performClick();
        // The add row opens the same form with an empty AddressId.
        assertEquals("", shadowOf(a).getNextStartedActivity().getStringExtra("AddressId"));

        // Delete asks nothing: the server drops the row and the list reloads.
        row(a, 1).findViewById(R.id.tv_address_delete).performClick();
        TestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 1);
        // Only the deleted row is gone from the server's list, and home is still the same object.
        assertEquals(List.of(home), user.addresses);

        // The last delete shows the empty view over the whole list and clears the row.
        row(a, 0).findViewById(R.id.tv_address_delete).performClick();
        View empty = a.findViewById(R.id.ll_null_address);
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE && empty.getHeight() > 0);
        // The empty view fills exactly the list's height.
        assertEquals(list(a).getHeight(), empty.getHeight());
        assertTrue(user.addresses.isEmpty());
        assertEquals(0, list(a).getAdapter().getItemCount());
    }

    @Test
    public void addRowHidesAtNineAddresses() throws Exception {
        for (int i = 1; i <= 9; i++) address(user, 171000 + i, 2);
        AddressActivity a = open(false);
        TestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 9);
        // Nine addresses hide the add row, and deleting one brings it back.
        assertEquals(View.GONE, a.findViewById(R.id.rl_add_new_address).getVisibility());

        row(a, 0).findViewById(R.id.tv_address_delete).performClick();
        TestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_add_new_address).getVisibility());

        // A refresh on page 1 reloads it: an address added elsewhere shows up.
        synchronized (TestSupport.server()) {
            address(user, 171010, 2);
        }
        // autoRefresh returns true when it starts a refresh, and the refresh reloads page 1.
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.refreshview)).autoRefresh());
        waitFor(() -> list(a).getAdapter().getItemCount() == 9);
        assertEquals(View.GONE, a.findViewById(R.id.rl_add_new_address).getVisibility());
    }

    @Test
    public void offlineListEndsItsLoading() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:1"); // no connection
        try {
            AddressActivity a = open(false);
            AddressViewModel model = new ViewModelProvider(a).get(AddressViewModel.class);
            // A failed load still sets the loading LiveData to false, and no loading dialog stays
            // open.
            TestSupport.idleUntil(() -> Boolean.FALSE.equals(model.loadingView().getValue()));
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty("api.base.url", TestSupport.server().baseUrl());
        }
    }

    @Test
    public void orderFormPicksAnAddressForItsResult() throws Exception {
        address(user, 172001, 1);
        ReplacementServer.Address office = address(user, 172002, 2);
        Gson gson = new Gson();
        // The second goods entry is round-tripped through Gson into the DataDTO type the order
        // form reads.
        ShoppingBean.DataDTO goods = gson.fromJson(gson.toJson(TestSupport.server().goods.get(1)), ShoppingBean.DataDTO.class);
        OrderFillingActivity form = Robolectric.buildActivity(OrderFillingActivity.class, new Intent()
                .putExtra("ShopDetailsInfo", goods).putExtra("photoCode", "")).setup().get();
        form.findViewById(R.id.rl_order_filling_address).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), request.intent.getComponent().getClassName());

        AddressActivity a = Robolectric.buildActivity(AddressActivity.class, request.intent).setup().get();
        TestSupport.idleUntil(() -> row(a, 1) != null);
        assertTrue(row(a, 1).isEnabled());
        row(a, 1).performClick();
        assertTrue(a.isFinishing());
        // A picked row finishes with result code 1.
        assertEquals(1, shadowOf(a).getResultCode());
        Intent picked = shadowOf(a).getResultIntent();
        // The "name" extra joins the recipient's name and phone with no separator.
        assertEquals(office.name + office.phone, picked.getStringExtra("name"));
        assertEquals("广东省广州市天河区" + office.content, picked.getStringExtra("address"));
        assertEquals("172002", picked.getStringExtra("addressId"));
        // Feeding the result back to the form fills its address name view.
        shadowOf(form).receiveResult(request.intent, 1, picked);
        assertEquals(office.name + office.phone,
                ((TextView) form.findViewById(R.id.tv_order_filling_address_name)).getText().toString());

        // Back returns the same code with empty fields.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class, request.intent).setup().get();
        // Back also returns code 1, but with empty strings in the extras.
        again.findViewById(R.id.iv_address_back).performClick();
        assertEquals(1, shadowOf(again).getResultCode());
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("addressId"));
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("name"));
    }
}
