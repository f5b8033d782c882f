/*
 * An order form for one shop item. initView reads the item and the phone code from the intent,
 * shows the item, and requests the address list. initData observes that list to pick the address
 * marked as default, and it also observes the create-order reply to either open PayActivity or
 * show the server message. An address chosen in AddressActivity comes back through
 * onActivityResult and replaces the shown address. Submitting is allowed only while
 * isDefaultAddress is true, and each of these paths sets it together with which of the two address
 * views is visible.
 */
package com.ixnerel.mobile.ui.mall.product;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.CreateOrderBean;
import com.ixnerel.mobile.entity.LoginTokenBaseBean;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.ui.mall.pay.PayActivity;
import com.ixnerel.mobile.ui.mine.address.AddressActivity;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.List;

import xzyb.mobile.databinding.ActivityOrderFillingBinding;

public class OrderFillingActivity extends BindingActivity<ActivityOrderFillingBinding, OrderFillingViewModel> {
    /**
     * The item from the "ShopDetailsInfo" extra. Its id is sent as goods_id.
     */
    private ShoppingBean.DataDTO mShopDetailsInfo;
    /**
     * True while an address row is shown. It gates order submission.
     */
    private boolean isDefaultAddress;
    /**
     * The phone code from the "photoCode" extra. mIsPhotoCode decides whether it is added to the
     * order form.
     */
    private String mPhotoCode;
    /**
     * The id of the chosen address, sent as address_id. It stays null until an address is found in
     * the list or picked.
     */
    private Integer mAddressId;
    private Boolean mIsPhotoCode;

    @Override
    protected void initData() {
        viewModel.mAddressList.observe(this, list -> {
            // An empty list shows the prompt view and hides the address row.
            if (list.size() == 0) {
                isDefaultAddress = false;
                binding.tvOrderAddress.setVisibility(View.VISIBLE);
                binding.rlOrderAddress.setVisibility(View.GONE);
            } else {
                // The loop stops at the first entry whose tolerant value is 1, and each earlier
                // entry keeps the prompt shown. Example: for tolerant values [0, 1, 0], index 0
                // shows the prompt, then index 1 shows its name and address and breaks. If no
                // entry has the value 1, the prompt stays visible.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTolerant() == 1) {
                        isDefaultAddress = true;
                        binding.tvOrderAddress.setVisibility(View.GONE);
                        binding.rlOrderAddress.setVisibility(View.VISIBLE);
                        mAddressId = list.get(i).getId();
                        // Name and phone are joined with no separator, and so are the address
                        // parts below.
                        binding.tvOrderFillingAddressName.setText(list.get(i).getName() + list.get(i).getPhone());
                        binding.tvOrderFillingFullAddress.setText(list.get(i).getProvince_name() + list.get(i).getCity_name() +
                                list.get(i).getCounty_name() + list.get(i).getContent());
                        break;
                    } else {
                        isDefaultAddress = false;
                        binding.tvOrderAddress.setVisibility(View.VISIBLE);
                        binding.rlOrderAddress.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.mCreateOrderDate.observe(this, s -> {
            // The reply is parsed twice. The first parse, into LoginTokenBaseBean, reads the code
            // and message. Only when the code is 0 is it parsed again into CreateOrderBean, which
            // is passed as the serializable "createData" extra that PayActivity requires.
            LoginTokenBaseBean createOrderBaseBean = GsonUtils.fromJson(s, LoginTokenBaseBean.class);
            if (createOrderBaseBean.getCode() == 0) {
                CreateOrderBean createOrderBean = GsonUtils.fromJson(s, CreateOrderBean.class);
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("createData", createOrderBean);
                startActivity(intent);
            } else {
                ToastUtils.showShort(createOrderBaseBean.getMessage());
            }
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_fill_back:
                finish();
                break;
            case R.id.rl_product_pay:
                break;
            case R.id.rl_order_filling_address:
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("isShop", true);
                // Request code 1 is used here, but onActivityResult checks only the result code,
                // not this request code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_apply_order_filling:
                if (isDefaultAddress) {
                    // The item id and address id are sent as strings. The phone code is included
                    // only when mIsPhotoCode is true.
                    viewModel.getCreateOrder(String.valueOf(mShopDetailsInfo.getId()), mPhotoCode, mIsPhotoCode, String.valueOf(mAddressId));
                } else {
                    ToastUtils.showShort("请选择收货地址哦！");
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivOrderFillBack.setOnClickListener(this::onClick);
        binding.rlProductPay.setOnClickListener(this::onClick);
        binding.tvApplyOrderFilling.setOnClickListener(this::onClick);
        binding.rlOrderFillingAddress.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Both extras are required. A missing "photoCode" makes equals throw, and a missing item
        // fails when its fields are read below.
        mShopDetailsInfo = (ShoppingBean.DataDTO) intent.getSerializableExtra("ShopDetailsInfo");
        mPhotoCode = intent.getStringExtra("photoCode");
        // An empty code means no phone code is sent with the order.
        if (mPhotoCode.equals("")) {
            mIsPhotoCode = false;
        } else {
            mIsPhotoCode = true;
        }

        // LiveData keeps the latest list, so the observer registered in initData receives it
        // whichever runs first.
        viewModel.getAddressList();
        GlideUtils.loadImage(this, mShopDetailsInfo.getCover(), binding.ivOrderFillDetails);
        binding.tvOrderFillDetails.setText(mShopDetailsInfo.getIntro());
        binding.tvOrderFillDetailsMoneyNum.setText(mShopDetailsInfo.getPrice());
        binding.tvOrderFillingDetailsNum.setText(mShopDetailsInfo.getSpec());
        // The price is shown in three views, and only this one adds the points unit.
        binding.tvProductDetailsBrand.setText(mShopDetailsInfo.getPrice() + "积分");
        binding.tvOrderFillingMoney.setText(mShopDetailsInfo.getPrice());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Any other result leaves the current address unchanged.
        if (resultCode == 1) {
            isDefaultAddress = true;
            String name = data.getStringExtra("name");
            String address = data.getStringExtra("address");
            // An empty addressId keeps the previous mAddressId.
            if (!data.getStringExtra("addressId").equals("")) {
                mAddressId = Integer.valueOf(data.getStringExtra("addressId"));
            }

            // An empty name clears the selection only when the address row holds no name text; the
            // prompt then reappears.
            if (name.equals("")) {
                if(binding.tvOrderFillingAddressName.getText().equals("")){
                    isDefaultAddress = false;
                    binding.tvOrderAddress.setVisibility(View.VISIBLE);
                    binding.rlOrderAddress.setVisibility(View.GONE);
                }
            } else {
                isDefaultAddress = true;
                binding.tvOrderAddress.setVisibility(View.GONE);
                binding.rlOrderAddress.setVisibility(View.VISIBLE);
                binding.tvOrderFillingAddressName.setText(name);
                binding.tvOrderFillingFullAddress.setText(address);
            }
        }
    }
}
