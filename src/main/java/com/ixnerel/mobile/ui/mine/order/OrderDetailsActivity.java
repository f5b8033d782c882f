/*
 * Shows one order, fetched by the id passed in the launching intent, and sets its layout, labels
 * and a payment countdown from the order's status code. initView asks the view model for the
 * details, and the observer in dataObservable fills the views when the reply arrives. For status 4
 * that observer also starts a Timer whose ticks are posted to a Handler that counts minute and
 * second down. A delete request goes out from a confirmation dialog, and its reply closes the
 * screen. The timer and the countdown fields are shared by the observer, the handler and
 * onDestroy, which cancels the timer.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.OrderDetailsBean;
import com.ixnerel.mobile.ui.mall.pay.PayDetailsActivity;
import com.ixnerel.mobile.ui.mine.address.AddressActivity;
import com.ixnerel.mobile.utils.CopyButtonLibrary;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.Timer;
import java.util.TimerTask;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import xzyb.mobile.databinding.ActivityOrderDetailsBinding;

public class OrderDetailsActivity extends BindingActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel> {

    /**
     * Created only for an unpaid order. It is cancelled and set to null when the countdown reaches
     * zero or in onDestroy, so the null checks there skip it afterwards.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Remaining payment time shown by the countdown. It always starts at 30 minutes 0 seconds, not
     * from any time in the order data, and the handler lowers it once per tick.
     */
    private int minute = 30, second = 0;
    /**
     * mExpressNum keeps the tracking number for the copy button, and mOrderId is the id from the
     * intent, which is reused for the delete request.
     */
    private String mExpressNum, mOrderId = "", mState;
    private RelativeLayout mRLDeleteOrderDialog;//删除订单提示框
    private DialogLayer mDeleteDialog;//删除订单提示框


    @Override
    protected void initView() {
        // OrderItemFragment's item click puts this extra as a string, the int id plus an empty
        // string. A missing extra leaves mOrderId null, and that null is passed on to the request.
        mOrderId = getIntent().getStringExtra("orderId");
        // The reply arrives asynchronously through mOrderDetailsData, which dataObservable
        // observes.
        viewModel.getOrderDetails(mOrderId);
    }

    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        viewModel.mOrderDetailsData.observe(this, orderDetailsBean -> {
            // Null tracking fields become empty strings so the equals("") checks below cannot
            // throw, and the labels fall back to their "none yet" text.
            if (orderDetailsBean.getExpress_num() == null) {
                orderDetailsBean.setExpress_num("");
            }
            if (orderDetailsBean.getExpress_name() == null) {
                orderDetailsBean.setExpress_name("");
            }
            mExpressNum = orderDetailsBean.getExpress_num();
            // Status 4 is the unpaid case: it shows the pending-payment label and the countdown,
            // hides the payment info, pay state, money and delete button, and starts the
            // one-second timer.
            if (orderDetailsBean.getStatus() == 4) {
                binding.tvOrderDetailsState.setText("待支付");
                binding.rlOrderDetailsTime.setText("支付剩余时间：" + minute + "分" + second + "秒");
                binding.rlOrderDetails.setBackground(getResources().getDrawable(R.drawable.ic_order_details_bg));
                binding.rlOrderDetailsLine.setVisibility(View.GONE);
                binding.rlOrderDetailsInfo.setVisibility(View.GONE);
                binding.tvOrderPayState.setVisibility(View.GONE);
                binding.tvOrderPagerDelete.setVisibility(View.GONE);
                binding.tvOrderMoney.setVisibility(View.GONE);

                // TimerTask.run executes on the Timer's own thread, so it only posts message 0 to
                // the handler, which changes the views on the main thread.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                };
                timer = new Timer();
                // The first tick comes after one second and then one every second; with the fields
                // at 30 and 0, the first tick shows 29 minutes 59 seconds.
                timer.schedule(timerTask, 1000, 1000);
            } else if (orderDetailsBean.getStatus() == 1) {
                binding.tvOrderDetailsState.setText("订单完成");
                binding.rlOrderDetails.setBackground(getResources().getDrawable(R.drawable.ic_order_details_bg));
                binding.rlOrderDetailsAddress.setVisibility(View.GONE);
                binding.rlOrderDetailsTime.setVisibility(View.GONE);
                binding.llProductDetails.setVisibility(View.GONE);
                binding.rlOrderPagerApply.setVisibility(View.GONE);
                binding.tvOrderCodeInfoState.setText("快递状态：已发货");
            } else if (orderDetailsBean.getStatus() == 2) {
                binding.tvOrderDetailsState.setText("订单超时，已失效");
                binding.rlOrderDetails.setBackground(getResources().getDrawable(R.drawable.ic_order_details_exit));
                binding.rlOrderDetailsTime.setVisibility(View.GONE);
                binding.rlOrderDetailsAddress.setVisibility(View.GONE);
                binding.llProductDetails.setVisibility(View.GONE);
                binding.rlOrderPagerApply.setVisibility(View.GONE);
                binding.llOrderCodeInfo.setVisibility(View.GONE);
            } else {
                binding.tvOrderDetailsState.setText("待发货");
                binding.rlOrderDetails.setBackground(getResources().getDrawable(R.drawable.ic_order_details_delivery));
                binding.rlOrderDetailsTime.setVisibility(View.GONE);
                binding.rlOrderDetailsAddress.setVisibility(View.GONE);
                binding.llProductDetails.setVisibility(View.GONE);
                binding.rlOrderPagerApply.setVisibility(View.GONE);
                binding.tvOrderPagerDelete.setVisibility(View.GONE);
                binding.tvOrderCodeInfoState.setText("快递状态：待发货");
            }
            // Goods type 2 has no parcel, so the courier and the number read "other", copying is
            // hidden and the phone is shown as the recharge account.
            if (orderDetailsBean.getGoods_type() == 2) {
                binding.tvOrderCodeInfoCompany.setText("快递公司：其他");
                binding.tvOrderCodeInfoCode.setText("快递单号：其他");
                binding.tvOrderCodeInfoPhoto.setVisibility(View.VISIBLE);
                binding.tvOrderCodeInfoCopy.setVisibility(View.GONE);
                binding.tvOrderCodeInfoPhoto.setText("充值账号" + orderDetailsBean.getPhone());
            } else {
                binding.tvOrderCodeInfoPhoto.setVisibility(View.GONE);
                // The copy button is shown only when there is a tracking number, so mExpressNum is
                // non-empty whenever that button is visible.
                binding.tvOrderCodeInfoCopy.setVisibility(orderDetailsBean.getExpress_num().equals("") ? View.GONE : View.VISIBLE);
                binding.tvOrderCodeInfoCompany.setText(orderDetailsBean.getExpress_name().equals("") ? "快递公司：暂无" : "快递公司：" + orderDetailsBean.getExpress_name());
                binding.tvOrderCodeInfoCode.setText(orderDetailsBean.getExpress_num().equals("") ? "快递单号：暂无" : "快递单号：" + orderDetailsBean.getExpress_num());
            }
            GlideUtils.loadImage(this, orderDetailsBean.getGoods_cover(), binding.ivOrderFillDetails);
            binding.tvOrderFillDetails.setText(orderDetailsBean.getGoods_name() + orderDetailsBean.getGoods_intro());
            binding.tvOrderFillSpec.setText(orderDetailsBean.getGoods_spec());
            binding.tvOrderDetailsMoney.setText(orderDetailsBean.getPrice());
            binding.tvProductDetailsBrand.setText(orderDetailsBean.getPrice());
            binding.tvOrderCode.setText("订单编号：" + orderDetailsBean.getNumber());
            binding.tvOrderPayState.setText("交易方式：积分支付");
            binding.tvOrderMoney.setText("支付总计：" + orderDetailsBean.getPrice());
            binding.tvOrderTime.setText("下单时间：" + orderDetailsBean.getCreate_time());
        });
        // Any delete reply, whatever its list holds, is treated as success: a toast is shown and
        // the screen closes.
        viewModel.mOrderDeleteData.observe(this, bean -> {
            ToastUtils.showShort("删除订单成功");
            finish();
        });
    }


    @Override
    protected void initListener() {
        // All five clickable views share onClick, which dispatches by view id.
        binding.ivOrderDetailsBack.setOnClickListener(this::onClick);
        binding.rlOrderDetailsAddress.setOnClickListener(this::onClick);
        binding.tvOrderDetailsPay.setOnClickListener(this::onClick);
        binding.tvOrderCodeInfoCopy.setOnClickListener(this::onClick);
        binding.tvOrderPagerDelete.setOnClickListener(this::onClick);
    }

    /**
     * 删除订单的弹窗
     */
    private void setDeleteDialog() {
        // A new dialog is built on every tap of the delete button.
        mDeleteDialog = AnyLayer.dialog(this);
        mDeleteDialog.contentView(R.layout.dialog_delete_order)//根据Id设置弹窗内容布局
                .backgroundDimDefault()//默认背景昏暗度
                .gravity(Gravity.CENTER)// 居中
                .cancelableOnTouchOutside(true)//外部点击取消
                .swipeDismiss(8)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Keeps the dialog's background view so the confirm listener below can be
                        // set on it.
                        mRLDeleteOrderDialog = layer.getView(R.id.rl_delete_dialog_background);
                    }
                })
                .onClickToDismiss(R.id.rl_delete_dialog_exit)//点击该 View 关闭弹窗
                .show();

        // Tapping it sends the delete request for the current order, and the result comes back
        // through mOrderDeleteData.
        mRLDeleteOrderDialog.setOnClickListener(v -> {
            viewModel.getOrderDeleteDetails(mOrderId);
        });

    }

    @Override
    @SuppressLint("NewApi")
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_details_back:
                finish();
                break;
            case R.id.rl_order_details_address:
                startActivity(new Intent(this, AddressActivity.class));
                break;
            case R.id.tv_order_details_pay:
                // Opens the payment screen with no extras, so nothing about this order is passed
                // along.
                startActivity(new Intent(this, PayDetailsActivity.class));
                break;
            case R.id.tv_order_code_info_copy:
                // Hands the stored tracking number to the copy helper.
                new CopyButtonLibrary(this, mExpressNum).init();
                break;
                case R.id.tv_order_pager_delete:
                setDeleteDialog();
                break;
        }

    }


    /**
     * The Handler is created on the thread that builds the activity, so handleMessage runs there
     * and may touch views. Every message counts as one second, whatever its what value.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // At 0:00 the text shows that time is over and the timer is cancelled, so no more
            // ticks arrive.
            if (minute == 0) {
                if (second == 0) {
                    binding.rlOrderDetailsTime.setText("时间结束!");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask = null;
                    }
                } else {
                    // In the last minute only the seconds drop, so 0:05 becomes 0:04.
                    second--;
                    if (second >= 10) {
                        binding.rlOrderDetailsTime.setText("支付剩余时间：0" + minute + "分" + second + "秒");
                    } else {
                        binding.rlOrderDetailsTime.setText("支付剩余时间：0" + minute + "分" + second + "秒");
                    }
                }
            } else {
                // When the seconds are used up, a minute is borrowed: 30:00 becomes 29:59, and
                // 10:00 becomes 09:59, with a zero pad added for minutes below ten.
                if (second == 0) {
                    second = 59;
                    minute--;
                    if (minute >= 10) {
                        binding.rlOrderDetailsTime.setText("支付剩余时间：" + minute + "分" + second + "秒");
                    } else {
                        binding.rlOrderDetailsTime.setText("支付剩余时间：0" + minute + "分" + second + "秒");
                    }
                } else {
                    // A plain second decrement, with a leading zero for minutes below ten, so 9:12
                    // becomes 09分11秒.
                    second--;
                    if (second >= 10) {
                        if (minute >= 10) {
                            binding.rlOrderDetailsTime.setText("支付剩余时间：" + minute + "分" + second + "秒");
                        } else {
                            binding.rlOrderDetailsTime.setText("支付剩余时间：0" + minute + "分" + second + "秒");
                        }
                    } else {
                        if (minute >= 10) {
                            binding.rlOrderDetailsTime.setText("支付剩余时间：" + minute + "分" + second + "秒");
                        } else {
                            binding.rlOrderDetailsTime.setText("支付剩余时间：0" + minute + "分" + second + "秒");
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick is posted to a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        minute = -1;
        second = -1;
        super.onDestroy();
    }

}
