/*
 * Lists the user's saved addresses and lets them be edited, added, deleted or picked for a caller.
 * On each resume the area list is fetched first, and its arrival stores it and requests the
 * current address page; each page reply then replaces the adapter's rows. A delete reply reloads
 * the same page, while refresh and load-more change pageNum before requesting. Picking an address,
 * tapping the back icon and pressing system back all finish with result code 1 and name, address
 * and addressId extras, which are empty strings when nothing was picked.
 */
package com.ixnerel.mobile.ui.mine.address;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.AddressAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.io.Serializable;
import java.util.List;

import xzyb.mobile.databinding.ActivityAddressBinding;

public class AddressActivity extends BindingActivity<ActivityAddressBinding, AddressViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Read from the isShop extra, false when absent, and handed to the adapter.
     */
    private boolean mIsShop;
    /**
     * Page number sent to the server; it starts at 1, is reset by refresh and is incremented by
     * load-more.
     */
    private int pageNum = 1;

    private AddressAdapter mAddressAdapter;
    /**
     * Last non-empty reply; item clicks index into it by adapter position, so it has to match the
     * adapter's rows.
     */
    private List<AddressBean> mAddressListData;
    /**
     * Area list from the latest area reply, forwarded to NewAddressActivity on each launch.
     */
    private List<JsonBean> mAddressAreaList;

    private void getAddressList() {
        viewModel.getAddressList(String.valueOf(pageNum));
    }

    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        // The address list is requested only after the area list arrives, so on every resume the
        // list load follows the area load.
        viewModel.mAddressAreaList.observe(this, jsonBeans -> {
            mAddressAreaList = jsonBeans;
            getAddressList();
        });
        viewModel.mAddressList.observe(this, data -> {
            // Each reply is the whole list, so a null or empty one means no address is left: the
            // rows are cleared and the empty-address view is shown.
            if (data == null || data.size() == 0) {
                // Ends the load-more in the no-more-data state, then clears that flag so a later
                // load-more is not blocked.
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                binding.llNullAddress.setVisibility(View.VISIBLE);
                mAddressAdapter.resetData(data);
                mAddressAdapter.notifyDataSetChanged();
            } else {
                mAddressListData = data;
                binding.llNullAddress.setVisibility(View.GONE);
                // With 9 or more addresses the add row is hidden, so 9 hides it and 8 shows it;
                // the empty branch leaves its visibility as it was.
                binding.rlAddNewAddress.setVisibility(data.size() >= 9 ? View.GONE : View.VISIBLE);
                mAddressAdapter.resetData(data);
                mAddressAdapter.notifyDataSetChanged();
            }
            // Both calls run for every reply, so whichever of refresh or load-more started the
            // request stops its animation.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
        // The delete reply's content is ignored; it only triggers a reload of the current page,
        // whose reply replaces the rows.
        viewModel.mAddressDeleteData.observe(this, baseBeans -> {
            viewModel.getAddressList(String.valueOf(pageNum));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from NewAddressActivity reloads the areas and then the
        // list with any change.
        viewModel.getAddressCityList();
    }

    @Override
    protected void initView() {
        mIsShop = getIntent().getBooleanExtra("isShop", false);
        binding.rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        mAddressAdapter = new AddressAdapter(this, mIsShop);
        binding.rlvAddress.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnViewItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClick(int Id) {
                // The id goes to the server as a string; the list reloads once the delete reply
                // arrives.
                viewModel.getDeleteAddress(String.valueOf(Id));
            }

            @Override
            public void onItemClick(int position) {
                Intent mIntent = new Intent(AddressActivity.this, NewAddressActivity.class);
                mIntent.putExtra("AddressId", String.valueOf(mAddressListData.get(position).getId()));
                mIntent.putExtra("AddressInfo", mAddressListData.get(position));
                // The area list is cast to Serializable so that it fits putExtra.
                mIntent.putExtra("AreaList", (Serializable) mAddressAreaList);
                startActivity(mIntent);
            }

            @Override
            public void onItemSelectClick(String userName, String info, String addressId) {
                Intent intent = new Intent();
                intent.putExtra("name", userName);
                intent.putExtra("address", info);
                intent.putExtra("addressId", addressId);
                // Result code 1 carries the chosen name, address text and id back to the caller
                // before the screen closes.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    protected void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_address_back:
                // Uses the same result code 1 as a selection but with empty strings, so a caller
                // tells the two cases apart only by the empty values.
                Intent intent = new Intent();
                intent.putExtra("name", "");
                intent.putExtra("address", "");
                intent.putExtra("addressId", "");
                setResult(1, intent);
                finish();
                break;
            case R.id.rl_add_new_address:
                Intent mIntent = new Intent(AddressActivity.this, NewAddressActivity.class);
                // Empty strings are sent where an edit passes the item's id and bean.
                mIntent.putExtra("AddressId", "");
                mIntent.putExtra("AddressInfo", "");
                mIntent.putExtra("AreaList", (Serializable) mAddressAreaList);
                startActivity(mIntent);
                break;
            default:
        }
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        binding.ivAddressBack.setOnClickListener(this::onClick);
        binding.rlAddNewAddress.setOnClickListener(this::onClick);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page; since the observer resets the adapter with each reply, page 2
        // replaces page 1's rows rather than appending to them.
        pageNum += 1;
        getAddressList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        pageNum = 1;
        getAddressList();
    }

    @Override
    public void onBackPressed() {
        // Matches the back icon: result code 1 with empty extras is set before the activity
        // finishes.
        Intent intent = new Intent();
        intent.putExtra("name", "");
        intent.putExtra("address", "");
        intent.putExtra("addressId", "");
        setResult(1, intent);
        super.onBackPressed();
    }
}
