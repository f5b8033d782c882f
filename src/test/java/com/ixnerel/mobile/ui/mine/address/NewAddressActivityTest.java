/*
 * Tests the address form: checks on save, the three-wheel area picker, editing an existing
 * address, and fetching the areas itself when no list is passed. save() taps the apply button and
 * waits for a fresh toast. pick() turns the wheels of the latest dialog and confirms. The picker
 * can only open once the private isLoaded flag is set, so tests that need it wait for that flag
 * first. Some tests hold the server's monitor to keep its answer back while they check the loading
 * state.
 */
package com.ixnerel.mobile.ui.mine.address;

import static com.ixnerel.mobile.TestSupport.text;
import static com.ixnerel.mobile.TestSupport.toast;
import static com.ixnerel.mobile.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.ReplacementServer;

/** Add or edit a shipping address through the three-level area picker. */
@RunWith(RobolectricTestRunner.class)
public class NewAddressActivityTest {
    private static final String PHONE = "13900001540";
    private ReplacementServer.User user;

    @Before
    public void login() {
        TestSupport.reset();
        user = TestSupport.login(PHONE);
        user.addresses.clear();
    }

    @After
    public void reset() {
        TestSupport.reset();
    }

    private static boolean isLoaded(NewAddressActivity a) {
        // Reads the private isLoaded field by reflection. Tests wait for it before opening the
        // picker.
        return ReflectionHelpers.getField(a, "isLoaded");
    }

    /** Taps save and returns the toast it shows. */
    private static String save(NewAddressActivity a) throws InterruptedException {
        // Clearing old toasts makes the wait below end only on the toast from this tap.
        ShadowToast.reset();
        a.findViewById(R.id.rl_new_address_apply).performClick();
        TestSupport.idleUntil(() -> toast() != null);
        return toast();
    }

    /** Turns the picker's wheels to these positions, as a user's scroll does, and taps 确定. */
    private static void pick(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The wheels are taken in layout order. pick(1, 1, 1) turns the first three wheels to
        // position 1.
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < positions.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(positions[i]);
            // setValue alone doesn't call the listener, so it is called by hand, as a scroll
            // would. This lets the next wheels refill for the new value.
            NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
            if (l != null) l.onValueChange(wheel, old, positions[i]);
        }
        ArrayList<View> submit = new ArrayList<>();
        // The confirm button is found by its visible text "确定", not by id.
        dialog.getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addChecksFieldsInOrderPicksTheRegionAndSaves() throws Exception {
        // Opening the form through the list's add row gives it the intent the list builds,
        // including the list's area data.
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("isShop", false)).setup();
        TestSupport.idleUntil(() -> list.get().findViewById(R.id.ll_null_address).getVisibility() == View.VISIBLE);
        list.get().findViewById(R.id.rl_add_new_address).performClick();
        NewAddressActivity a = Robolectric.buildActivity(NewAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> isLoaded(a));

        // The checks run in a fixed order: name, phone, area, then detail. Each save stops at the
        // first empty field.
        assertEquals("请输入收件人姓名", save(a));
        ((EditText) a.findViewById(R.id.et_new_address_name)).setText("李雷");
        assertEquals("请输入手机号", save(a));
        ((EditText) a.findViewById(R.id.et_new_address_photo)).setText("13811112222");
        assertEquals("请选择所在区域", save(a));
        a.findViewById(R.id.rl_new_address).performClick();
        // Position 1 on every wheel picks the second province, city and county in the area data.
        pick(1, 1, 1);
        assertEquals("广东省深圳市南山区", text(a, R.id.et_new_address));
        assertEquals("请输入详细地址", save(a));
        ((EditText) a.findViewById(R.id.et_new_full_address)).setText("科技园1号");
        // Switching the default on is what makes the saved tolerant 1.
        a.findViewById(R.id.sb_new_address_default).performClick();
        a.findViewById(R.id.rl_new_address_apply).performClick();
        TestSupport.idleUntil(a::isFinishing);

        assertEquals(1, user.addresses.size());
        ReplacementServer.Address saved = user.addresses.get(0);
        assertEquals(List.of("李雷", "13811112222", "440000", "440300", "440305", "科技园1号"),
                List.of(saved.name, saved.phone, saved.province, saved.city, saved.county, saved.content));
        assertEquals(1, saved.tolerant);

        // Back on the list, which reloads on resume.
        list.pause().resume();
        TestSupport.idleUntil(() -> list.get().findViewById(R.id.ll_null_address).getVisibility() == View.GONE);
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.rlv_address)).getAdapter().getItemCount());
    }

    @Test
    public void editKeepsTheIdAndTheDefaultUnlessSwitchedOff() throws Exception {
        ReplacementServer.Address home = AddressActivityTest.address(user, 180001, 1);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("isShop", false)).setup().get();
        TestSupport.idleUntil(() -> list.findViewById(R.id.iv_address_edit) != null);
        list.findViewById(R.id.iv_address_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();

        NewAddressActivity a = Robolectric.buildActivity(NewAddressActivity.class, edit).setup().get();
        assertEquals(List.of(home.name, home.phone, "广东省广州市天河区", home.content), List.of(text(a, R.id.et_new_address_name),
                text(a, R.id.et_new_address_photo), text(a, R.id.et_new_address), text(a, R.id.et_new_full_address)));
        // An address with tolerant 1 opens with the default switch on.
        assertTrue(((CompoundButton) a.findViewById(R.id.sb_new_address_default)).isChecked());
        ((EditText) a.findViewById(R.id.et_new_full_address)).setText("天河路2号");
        a.findViewById(R.id.rl_new_address_apply).performClick();
        TestSupport.idleUntil(a::isFinishing);
        // Editing keeps the id: the list still holds the same single object, now changed in place.
        assertEquals(List.of(home), user.addresses);
        assertEquals("天河路2号", home.content);
        assertEquals("440106", home.county);
        assertEquals(1, home.tolerant);

        // The same edit intent opens the form again. Switching default off and saving sets
        // tolerant to 2.
        NewAddressActivity off = Robolectric.buildActivity(NewAddressActivity.class, edit).setup().get();
        off.findViewById(R.id.sb_new_address_default).performClick();
        off.findViewById(R.id.rl_new_address_apply).performClick();
        TestSupport.idleUntil(off::isFinishing);
        assertEquals(List.of(home), user.addresses);
        assertEquals(2, home.tolerant);
    }

    @Test
    public void cityWithoutAreasIsPickedWithoutCounty() throws Exception {
        // The inline JSON has one province with one city whose areaList is empty.
        List<JsonBean> areas = new Gson().fromJson("[{name:'广东省',area_code:440000,cityList:[{name:'东莞市',area_code:441900,areaList:[]}]}]",
                new TypeToken<List<JsonBean>>() {}.getType());
        NewAddressActivity a = Robolectric.buildActivity(NewAddressActivity.class, new Intent().putExtra("AddressId", "")
                .putExtra("AddressInfo", "").putExtra("AreaList", new ArrayList<>(areas))).setup().get();
        TestSupport.idleUntil(() -> isLoaded(a));
        a.findViewById(R.id.rl_new_address).performClick();
        pick(0, 0, 0);
        // With no county to pick, the area text ends at the city name.
        assertEquals("广东省东莞市", text(a, R.id.et_new_address));
    }

    @Test
    public void withoutAreaListItFetchesTheAreasItself() throws Exception {
        Intent intent = new Intent().putExtra("AddressId", "").putExtra("AddressInfo", "");
        NewAddressActivity a;
        // While the server's monitor is held, its answer waits. A tap then only shows the loading
        // toast and opens no picker.
        synchronized (TestSupport.server()) { // holds the server's answer back
            a = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
            a.findViewById(R.id.rl_new_address).performClick();
            assertEquals("正在获取数据", toast());
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        // Once the success toast shows and isLoaded is set, the same tap opens the picker.
        TestSupport.idleUntil(() -> "地址数据获取成功".equals(toast()) && isLoaded(a));
        a.findViewById(R.id.rl_new_address).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        synchronized (TestSupport.server()) { // a second visit waits for its own lists
            NewAddressActivity again = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
            again.findViewById(R.id.rl_new_address).performClick();
            // A new activity doesn't reuse the lists fetched by the first one: it shows the
            // loading toast again.
            assertEquals("正在获取数据", toast());
        }
        a.findViewById(R.id.iv_new_address_back).performClick();
        assertTrue(a.isFinishing());
        // Backing out finishes the form without saving any address.
        assertTrue(user.addresses.isEmpty());
    }
}
