/*
 * Drives OrderDetailsActivity under Robolectric against the ReplacementServer. Each test seeds one
 * order for a freshly logged-in user and opens the details screen with that order's id. It then
 * checks the texts, visibilities and actions that follow from the order's state. Setup resets
 * shared test state, logs in and empties the user's orders, and teardown resets again. Opening
 * waits for the order code text before returning, so every assertion runs on a screen already
 * filled from the server reply.
 */
package com.ixnerel.mobile.ui.mine.order;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementServer;

/** One order's details by status; deleting a completed or expired order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private static final String PHONE = "13900001536";
    /**
     * Server-side record of the logged-in user; tests seed orders into its list and read the list
     * back after a delete or a cancelled delete.
     */
    private ReplacementServer.User user;

    @Before
    public void login() {
        TestSupport.reset();
        user = TestSupport.login(PHONE);
        // Emptying the list makes user.orders hold only what each test seeds, which lets the
        // expired-order test compare the whole list with one order.
        user.orders.clear();
    }

    @After
    public void reset() {
        TestSupport.reset();
    }

    /** Opens the details the way a tapped order row does, and waits for the server's answer. */
    private static OrderDetailsActivity open(ReplacementServer.Order o) throws InterruptedException {
        // The screen takes the id as a string extra, so o.id + "" converts it; setup() brings the
        // activity to resumed before the server answer arrives.
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.id + "")).setup().get();
        // The order code is blank in the bare layout, so waiting until it is non-empty keeps the
        // assertions from reading unfilled views.
        TestSupport.idleUntil(() -> !text(a, R.id.tv_order_code).isEmpty());
        return a;
    }

    private static List<String> texts(OrderDetailsActivity a, int... ids) {
        // Texts come back in the same order as the ids, so the result can be compared with a
        // List.of expected values position by position.
        return Arrays.stream(ids).mapToObj(id -> text(a, id)).toList();
    }

    private static int shown(OrderDetailsActivity a, int id) {
        // Returns the raw visibility constant, so callers compare it with View.VISIBLE or
        // View.GONE.
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void completedOrderShowsExpressCopiesNumberAndDeletes() throws Exception {
        // Express company and number are set on the server object after it is created and before
        // open, so the details request returns them.
        ReplacementServer.Order o = OrderActivityTest.order(user, 160001, 1, 1);
        o.express_name = "顺丰速运";
        o.express_num = "SF1234567890";
        OrderDetailsActivity a = open(o);

        // The goods line is name and intro joined with nothing between them, and both the item
        // money and the payment total show the order's price string.
        assertEquals(List.of("订单完成", "快递状态：已发货", "快递公司：顺丰速运", "快递单号：SF1234567890",
                o.goods_name + o.goods_intro, o.goods_spec, o.price, "订单编号：" + o.number, "交易方式：积分支付",
                "支付总计：" + o.price, "下单时间：" + o.create_time), texts(a, R.id.tv_order_details_state,
                R.id.tv_order_code_info_state, R.id.tv_order_code_info_company, R.id.tv_order_code_info_code,
                R.id.tv_order_fill_details, R.id.tv_order_fill_spec, R.id.tv_order_details_money, R.id.tv_order_code,
                R.id.tv_order_pay_state, R.id.tv_order_money, R.id.tv_order_time));
        // The recharge-account line stays hidden here; only the recharge order in the next test
        // shows it.
        assertEquals(View.GONE, shown(a, R.id.tv_order_code_info_photo));
        // Copy puts the express number on the system clipboard; idleUntil runs posted work until
        // the toast shows, and the clipboard is read only after that.
        a.findViewById(R.id.tv_order_code_info_copy).performClick();
        TestSupport.idleUntil(() -> "复制成功".equals(toast()));
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.tv_order_pager_delete).performClick();
        // The delete confirm dialog's background view is the confirming path here, while the exit
        // view in the expired-order test cancels.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_delete_dialog_background).performClick();
        // The test waits for the activity to finish, then checks the success toast and the emptied
        // server list, so it sees the delete reached the server.
        TestSupport.idleUntil(a::isFinishing);
        assertEquals("删除订单成功", toast());
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void awaitingShipmentHidesDeleteAndVirtualGoodsShowThePhone() throws Exception {
        // An order in the awaiting-shipment state: express status reads 待发货 and company and number
        // read 暂无.
        OrderDetailsActivity a = open(OrderActivityTest.order(user, 160002, 3, 2));
        assertEquals(List.of("待发货", "快递状态：待发货", "快递公司：暂无", "快递单号：暂无"), texts(a, R.id.tv_order_details_state,
                R.id.tv_order_code_info_state, R.id.tv_order_code_info_company, R.id.tv_order_code_info_code));
        // With no express number there is nothing to copy, and an order not yet shipped offers no
        // delete.
        assertEquals(View.GONE, shown(a, R.id.tv_order_code_info_copy));
        assertEquals(View.GONE, shown(a, R.id.tv_order_pager_delete));
        // The back arrow finishes the screen at once, with no idling needed.
        a.findViewById(R.id.iv_order_details_back).performClick();
        assertTrue(a.isFinishing());

        // A recharge order with a phone set shows 充值账号 followed by that phone, and its company and
        // number read 其他 instead of 暂无.
        ReplacementServer.Order recharge = OrderActivityTest.order(user, 160003, 3, 3);
        recharge.phone = "13700000000";
        a = open(recharge);
        assertEquals(View.VISIBLE, shown(a, R.id.tv_order_code_info_photo));
        assertEquals(List.of("充值账号13700000000", "快递公司：其他", "快递单号：其他"), texts(a,
                R.id.tv_order_code_info_photo, R.id.tv_order_code_info_company, R.id.tv_order_code_info_code));
        assertEquals(View.GONE, shown(a, R.id.tv_order_code_info_copy));
    }

    @Test
    public void expiredOrderOffersDeleteAndCancelKeepsIt() throws Exception {
        ReplacementServer.Order o = OrderActivityTest.order(user, 160004, 2, 5);
        OrderDetailsActivity a = open(o);
        assertEquals("订单超时，已失效", text(a, R.id.tv_order_details_state));
        // For an expired order the whole express block is hidden, not just its rows.
        assertEquals(View.GONE, shown(a, R.id.ll_order_code_info));
        assertEquals(View.VISIBLE, shown(a, R.id.tv_order_pager_delete));
        a.findViewById(R.id.tv_order_pager_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit view dismisses the dialog without sending a delete.
        dialog.findViewById(R.id.rl_delete_dialog_exit).performClick();
        TestSupport.idleUntil(() -> !dialog.isShowing());
        assertFalse(a.isFinishing());
        // The server list still holds exactly this order, so no delete request went out and the
        // screen stays open.
        assertEquals(List.of(o), user.orders);
    }
}
