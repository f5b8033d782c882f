/*
 * Screen for adding or editing a shipping address: an empty AddressId means a new address,
 * otherwise the passed AddressBean fills the form and the stored area codes. When the screen
 * starts, the handler starts one background thread. That thread either parses the area list handed
 * in by the intent or asks the view model to fetch it, and a fetched list reaches initJsonData
 * through the LiveData observer. initJsonData flattens provinces, cities and districts into three
 * parallel name lists and sends MSG_LOAD_SUCCESS, which sets isLoaded and unlocks the three-level
 * picker. The picker writes the chosen codes into the fields; submit checks four inputs, sends
 * them through the view model, and the result closes the screen.
 */
package com.ixnerel.mobile.ui.mine.address;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import xzyb.mobile.databinding.ActivityNewAddressBinding;

public class NewAddressActivity extends BindingActivity<ActivityNewAddressBinding, NewAddressViewModel> {
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private AddressBean mAddressInfo;// 地址信息
    private String mAddressId;// 地址ID
    /**
     * Sent as the tolerant form field: "1" marks the default address and "2" a normal one, so a
     * new address starts as not default.
     */
    private String isDefault = "2";// 是否为默认地址
    /**
     * Codes are boxed Longs so countyCode can be null when the chosen city has no districts; at
     * submit they pass through String.valueOf, so a null code is sent as the text "null".
     */
    private Long provinceCode;// 省级行政区编码
    private Long cityCode;// 市级行政区编码
    private Long countyCode;// 区级行政区编码
    /**
     * Names are set only by the picker and are used only to rebuild the area text shown in
     * etNewAddress.
     */
    private String province;// 省级行政区名称
    private String city;// 市级行政区名称
    private String county;// 区级行政区名称
    /**
     * Parallel picker data: options1Items[i] is province i, options2Items[i] holds its city names,
     * and options3Items[i][c] holds the district names of city c, so wheel positions index all
     * three alike.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created at most once; the null check in the handler stops a repeated MSG_LOAD_DATA from
     * starting a second loader.
     */
    private Thread thread;
    /**
     * Set only by the MSG_LOAD_SUCCESS handler; the area picker refuses to open until it is true.
     */
    private boolean isLoaded = false;
    private List<JsonBean> mAreaList;// 地区列表

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                if (mAreaList == null || mAreaList.size() == 0) {
                                    // 获取地区列表
                                    viewModel.getAddressList();
                                } else {
                                    // An intent-supplied list is flattened here on the background
                                    // thread; only the success flag goes back through the handler.
                                    initJsonData(mAreaList);
                                }
                            }
                        });
                        thread.start();
                    }
                    break;
                // Only this message sets isLoaded; MSG_LOAD_FAILED has no case here, so isLoaded
                // stays false.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // 地址ID为空 为新增地址 不为空 为编辑地址
        mAddressId = getIntent().getStringExtra("AddressId");
        // Only a non-empty id reads AddressInfo, so a new address leaves mAddressInfo null and
        // skips the prefill below.
        if (!mAddressId.equals("")) {
            mAddressInfo = (AddressBean) getIntent().getSerializableExtra("AddressInfo");
        }
        mAreaList = (List<JsonBean>) getIntent().getSerializableExtra("AreaList");
        if (mAddressInfo != null) {
            // Stored codes are parsed from the bean's strings, so an edit submitted without
            // reopening the picker resends the original area; a non-numeric value throws
            // NumberFormatException.
            provinceCode = Long.valueOf(mAddressInfo.getProvince());
            cityCode = Long.valueOf(mAddressInfo.getCity());
            countyCode = Long.valueOf(mAddressInfo.getCounty());
            // 初始化 编辑数据
            binding.etNewAddressName.setText(mAddressInfo.getName());
            // 手机
            binding.etNewAddressPhoto.setText(mAddressInfo.getPhone());
            // 地址
            binding.etNewAddress.setText(mAddressInfo.getProvince_name() + mAddressInfo.getCity_name() + mAddressInfo.getCounty_name());
            // 详细地址
            binding.etNewFullAddress.setText(mAddressInfo.getContent());
            // 是否为默认地址
            if (mAddressInfo.getTolerant() == 1) {
                binding.sbNewAddressDefault.setChecked(true);
                // Mirrors tolerant == 1; otherwise isDefault keeps its initial "2".
                isDefault = "1";
            } else {
                binding.sbNewAddressDefault.setChecked(false);
            }
        }
        // Sent after the intent extras are read, so the loader thread sees mAreaList and chooses
        // between parsing it and fetching it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    protected void initListener() {
        binding.ivNewAddressBack.setOnClickListener(this::onClick);
        binding.rlNewAddress.setOnClickListener(this::onClick);
        binding.sbNewAddressDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps isDefault in step with the switch so submit sends the current choice.
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "2";
                }
            }
        });
        binding.rlNewAddressApply.setOnClickListener(this::onClick);
    }

    @Override
    protected void dataObservable() {
        // 地址数据列表获取 响应
        viewModel.mAddressAreaList.observe(this, items -> {
            // Observer callbacks run on the main thread, so for a fetched list the flattening
            // below runs there rather than on the loader thread.
            ToastUtils.showShort("地址数据获取成功");
            initJsonData(items);
        });
        // 应用新地址
        viewModel.mAddressApply.observe(this, items -> {
            // Any posted submit result closes the screen; the returned items are not inspected.
            finish();
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new_address_back:
                finish();
                break;
            case R.id.rl_new_address:
                // Blocks the picker until initJsonData has filled the three lists.
                if (isLoaded) {
                    showCityPickerView();
                } else {
                    ToastUtils.showShort("正在获取数据");
                }
                break;
            case R.id.rl_new_address_apply:
                // Checks run in order: name, phone, area, detail; only the first empty field is
                // reported, and nothing is sent until all four are filled.
                if (binding.etNewAddressName.getText() == null
                        || binding.etNewAddressName.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入收件人姓名");
                } else
                if (binding.etNewAddressPhoto.getText() == null
                        || binding.etNewAddressPhoto.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入手机号");
                } else
                if (binding.etNewAddress.getText() == null
                        || binding.etNewAddress.getText().toString().equals("")) {
                    ToastUtils.showShort("请选择所在区域");
                } else
                if (binding.etNewFullAddress.getText() == null
                        || binding.etNewFullAddress.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入详细地址");
                } else {
                    // A non-empty id passes isEdit true, which makes the repository add the id
                    // field so the existing address is updated.
                    if (!mAddressId.equals("")) {
                        viewModel.getAddressApply(
                                String.valueOf(provinceCode),
                                String.valueOf(cityCode),
                                String.valueOf(countyCode),
                                binding.etNewAddressName.getText().toString(),
                                binding.etNewAddressPhoto.getText().toString(),
                                isDefault,
                                binding.etNewFullAddress.getText().toString(),
                                mAddressId,
                                true);
                    } else {
                        viewModel.getAddressApply(
                                String.valueOf(provinceCode),
                                String.valueOf(cityCode),
                                String.valueOf(countyCode),
                                binding.etNewAddressName.getText().toString(),
                                binding.etNewAddressPhoto.getText().toString(),
                                isDefault,
                                binding.etNewFullAddress.getText().toString(),
                                mAddressId,
                                false);
                    }
                }
                break;
        }
    }

    // 处理数据
    private void initJsonData(List<JsonBean> jsonBean) {
        // Province beans are kept as the first wheel; for every province i the loop appends entry
        // i to both nested lists, keeping their indexes aligned.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) { // 遍历省份
            ArrayList<String> cityList = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) { // 遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
                ArrayList<String> city_AreaList = new ArrayList<>();// 该城市的所有地区列表
                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) { // 该城市对应地区所有数据
                    // Each district name is added one at a time, in source order.
                    city_AreaList.addAll(Collections.singleton(jsonBean.get(i).getCityList()
                            .get(c).getAreaList().get(d).getName()));
                }
                // A city without districts still gets an empty list, so city index c still finds
                // its slot; the picker checks isEmpty on that slot.
                province_AreaList.add(city_AreaList);// 添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // The flag is posted through the handler rather than set directly, so isLoaded changes on
        // the handler's thread whichever thread ran this method.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array string element by element with Gson into JsonBean objects. On any
     * exception it logs, sends MSG_LOAD_FAILED and returns the beans parsed before the failure, or
     * an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void showCityPickerView() {// 弹出选择器
        // The callback receives the three wheel positions, which index the parallel lists built by
        // initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceCode = options1Items.get(options1).getArea_code();// 省级编码
                // City code comes from the bean tree, while the district check below uses
                // options3Items; both follow the same indexes.
                cityCode = options1Items.get(options1).getCityList().get(options2).getArea_code();// 市级编码
                // Example: province 0, city 2 whose district list is empty gives countyCode null
                // and county_name "" below.
                countyCode = options3Items.get(options1).get(options2).isEmpty() ? null
                        : options1Items.get(options1).getCityList().get(options2).getAreaList().get(options3).getArea_code();// 区级编码

                String tx = "";
                String province_name = "";// 省级名称
                String city_name = "";// 市级名称
                String county_name = "";// 区级名称
                // Each name is read only when its level has entries, so an empty level leaves that
                // name as an empty string.
                if (options1Items.size() > 0) {
                    province_name = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city_name = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    county_name = options3Items.get(options1).get(options2).get(options3);
                }
                tx = province_name + " " + city_name + " " + county_name;
                province = province_name;
                city = city_name;
                county = county_name;
                // Names are joined without spaces for display, e.g. "A", "B" and "" show as "AB".
                binding.etNewAddress.setText(province + city + county);
            }

        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("地址选择器")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(true)
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(false)//点击外部是否取消
                .isDialog(true)//是否显示为对话框样式
                .isRestoreItem(false)//切换时是否还原
                .build();

        // When the builder produced a dialog, its container is made full width and wrap height at
        // the bottom, and its window is given bottom gravity, so the picker sits along the bottom
        // edge.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.leftMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        // Data is attached after build; the three lists must share nesting and order, or
        // selections map to the wrong codes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending MSG_LOAD_DATA and MSG_LOAD_SUCCESS messages so the handler does not act
        // on a destroyed activity.
        if (mHandler != null) {
            //将所有的消息移除，防止内存泄漏
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
