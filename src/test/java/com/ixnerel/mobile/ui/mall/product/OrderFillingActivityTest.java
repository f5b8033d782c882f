/*
 * Logs in a test user with 1000 points, no orders and two addresses, then opens
 * OrderFillingActivity with a goods bean built as the product page would build it, and drives
 * submission. The form first shows home; viaAddressList acts as the address picker by hand. It
 * captures the for-result intent, runs AddressActivity from it, and feeds that activity's result
 * back into the form. A refused submission waits for a toast and checks that no activity started.
 * An accepted one waits for the next activity and then reads points, stock and orders under the
 * server lock.
 */
package com.ixnerel.mobile.ui.mall.product;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toasted;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.item;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.opens;
import static com.ixnerel.mobile.ui.mall.MallFragmentTest.sync;
import static com.ixnerel.mobile.ui.mall.product.ProductDetailsActivityTest.goodsOfType;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.mall.pay.PayActivity;
import com.ixnerel.mobile.ui.mine.address.AddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementServer;

/** Ordering with points, from the order form (opened as the product page does) to the result page. */
@RunWith(RobolectricTestRunner.class)
public class OrderFillingActivityTest {
    private final ReplacementServer server = TestSupport.server();
    private ReplacementServer.User user;
    private ReplacementServer.Address home, office;
    private OrderFillingActivity form;

    @Before
    public void loggedInWithTwoAddresses() {
        TestSupport.reset();
        user = TestSupport.login("13800000026");
        // Server data is changed under its lock, as in sync.
        synchronized (server) {
            // The order test expects 1000 − price afterwards.
            user.integral = 1000;
            user.orders.clear();
            user.addresses.clear();
            home = address(9001, 1);
            office = address(9002, 2);
        }
    }

    @After
    public void reset() {
        TestSupport.reset();
    }

    /**
     * Builds an address and appends it to the user's list, so callers must hold the server lock.
     * Id 9001 yields the name 收件人9001 and the phone 1370000 + 9001 = 13700009001.
     */
    private ReplacementServer.Address address(int id, int tolerant) {
        ReplacementServer.Address a = new Gson().fromJson("{name:'收件人" + id + "',phone:'1370000" + id + "',content:'路"
                + id + "号',province_name:'广东省',city_name:'广州市',county_name:'天河区'}", ReplacementServer.Address.class);
        a.id = id;
        a.tolerant = tolerant;
        user.addresses.add(a);
        return a;
    }

    /** Opens the form as the product page does, with the goods bean of goodsInfo. */
    private void openForm(ReplacementServer.Goods g, String phone) throws Exception {
        // A JSON round trip turns the server's Goods into the app's DataDTO by matching field
        // names.
        ShoppingBean.DataDTO bean = new Gson().fromJson(new Gson().toJson(g), ShoppingBean.DataDTO.class);
        Intent intent = new Intent().putExtra("ShopDetailsInfo", bean).putExtra("photoCode", phone);
        form = Robolectric.buildActivity(OrderFillingActivity.class, intent).setup().get();
        // A fixed wait, then an idle, so the form's background loading can post its results.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void waitForAddress(ReplacementServer.Address a) throws Exception {
        // The name row shows name and phone with no separator, e.g. 收件人9001 followed directly by
        // 13700009001.
        TestSupport.idleUntil(() -> text(form.getWindow().getDecorView(), R.id.tv_order_filling_address_name).equals(a.name + a.phone));
    }

    /** Taps the address row; in the address list picks the second address, or goes back. */
    private void viaAddressList(boolean pickSecond) throws Exception {
        form.findViewById(R.id.rl_order_filling_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // isShop must be set, telling the address list it was opened to pick for an order.
        assertTrue(opens(pick.intent, AddressActivity.class).getBooleanExtra("isShop", false));
        // Cleared so the later start of PayActivity is the next one read.
        shadowOf(form).clearNextStartedActivities();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_address);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == user.addresses.size());
        (pickSecond ? item(rows, 1) : list.findViewById(R.id.iv_address_back)).performClick();
        assertTrue(list.isFinishing());
        // Hands the list's result code and intent back to the form, as its activity-result
        // callback would receive them.
        shadowOf(form).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private void submitRefused(String toast) throws Exception {
        ShadowToast.reset();
        form.findViewById(R.id.tv_apply_order_filling).performClick();
        TestSupport.idleUntil(() -> toasted(toast));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private Intent submitted() throws Exception {
        form.findViewById(R.id.tv_apply_order_filling).performClick();
        // peek leaves the intent queued; the get below consumes it.
        TestSupport.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void orderWithPickedAddressDeductsPointsAndShowsTheOrder() throws Exception {
        ReplacementServer.Goods g = goodsOfType(1);
        // Saved before ordering, so the stock drop can be checked.
        int stock = g.stock;
        openForm(g, "");
        View shown = form.getWindow().getDecorView();
        waitForAddress(home);
        // Province, city, county and street are joined without separators.
        assertEquals("广东省广州市天河区" + home.content, text(shown, R.id.tv_order_filling_full_address));
        assertEquals(g.intro, text(shown, R.id.tv_order_fill_details));
        assertEquals(g.spec, text(shown, R.id.tv_order_filling_details_num));
        assertEquals(g.price + "积分", text(shown, R.id.tv_product_details_brand));
        assertEquals(String.valueOf(g.price), text(shown, R.id.tv_order_filling_money));

        viaAddressList(true);
        assertEquals(office.name + office.phone, text(shown, R.id.tv_order_filling_address_name));
        Intent toPay = opens(submitted(), PayActivity.class);
        ReplacementServer.Order order;
        synchronized (server) {
            // Points fall by exactly one price and stock by one, and a single order is recorded.
            assertEquals(1000 - g.price, user.integral);
            assertEquals(stock - 1, g.stock);
            assertEquals(1, user.orders.size());
            order = user.orders.get(0);
        }
        assertEquals(g.id, order.goods_id);
        assertEquals(office.name, order.address_name);

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        View result = pay.getWindow().getDecorView();
        assertEquals(String.valueOf(g.price), text(result, R.id.tv_pay_details_full_num));
        // The result page shows the stored order's number and creation time.
        assertEquals("订单编号：" + order.number, text(result, R.id.tv_pay_order));
        assertEquals("下单时间：" + order.create_time, text(result, R.id.tv_pay_time));
        pay.findViewById(R.id.tv_pay_back).performClick();
        opens(shadowOf(pay).getNextStartedActivity(), MainActivity.class);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void refusedWithoutAddressOrPointsVirtualGoodsSendPhone() throws Exception {
        // With no addresses, the form shows its prompt row and refuses to submit.
        sync(() -> user.addresses.clear());
        openForm(goodsOfType(2), "13900001111");
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_order_address).getVisibility());
        submitRefused("请选择收货地址哦！");

        sync(() -> user.addresses.add(home));

        ReplacementServer.Goods card = goodsOfType(2);
        // One point short of the price: refused with 积分不足 and no order. Raising the balance to
        // exactly the price then allows the order, leaving 0.
        sync(() -> user.integral = card.price - 1);
        openForm(card, "13900001111");
        waitForAddress(home);
        // Going back from the list keeps home selected.
        viaAddressList(false);
        submitRefused("积分不足");
        synchronized (server) {
            assertTrue(user.orders.isEmpty());
            user.integral = card.price;
        }
        opens(submitted(), PayActivity.class);
        synchronized (server) {
            assertEquals(0, user.integral);
            // The phone passed as photoCode is stored on the order.
            assertEquals("13900001111", user.orders.get(0).phone);
        }
    }
}
