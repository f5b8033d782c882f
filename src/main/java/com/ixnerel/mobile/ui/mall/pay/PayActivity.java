/*
 * Shows a created order by reading the CreateOrderBean passed under the "createData" extra and
 * filling its price, order number and creation time into the layout. The system back key and both
 * back views each open MainActivity and then finish this screen.
 */
package com.ixnerel.mobile.ui.mall.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BaseActivity;
import com.ixnerel.mobile.entity.CreateOrderBean;
import com.ixnerel.mobile.ui.MainActivity;

public class PayActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, and MainActivity is opened after it.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Callers must supply this extra with non-null data. OrderFillingActivity sends it only
        // after a reply with code 0. Without it, the reads below throw.
        CreateOrderBean createOrderBean = (CreateOrderBean) getIntent().getSerializableExtra("createData");
        TextView payMoney = findViewById(R.id.tv_pay_details_full_num);
        TextView payOrder = findViewById(R.id.tv_pay_order);
        TextView payTime = findViewById(R.id.tv_pay_time);

        payMoney.setText(createOrderBean.getData().getPrice());
        payOrder.setText("订单编号：" + createOrderBean.getData().getNumber());
        payTime.setText("下单时间：" + createOrderBean.getData().getCreate_time());

        // The image back view and the text back view share the same behaviour as the system back
        // key.
        findViewById(R.id.iv_pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayActivity.this, MainActivity.class));
                finish();
            }
        });

        findViewById(R.id.tv_pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
