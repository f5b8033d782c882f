/*
 * Hosts four main screens under a bottom navigation bar and switches between them by hiding and
 * showing fragments instead of replacing them. A navigation selection calls showFragment, which
 * first hides the current fragment through hideFragment using mLastFgIndex. It then adds the
 * chosen fragment on first use, shows it and commits. The fragments are cached in fields, so each
 * is created at most once per activity instance. The find screen also darkens the bar and posts a
 * sticky play flag, and hiding it reverses both. Navigation is wired in initNavigationView, which
 * runs from initView and again on every new intent.
 */
package com.ixnerel.mobile.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.PlayBean;
import com.ixnerel.mobile.ui.find.FindRecommendFragment;
import com.ixnerel.mobile.ui.home.HomeFragment;
import com.ixnerel.mobile.ui.mall.MallFragment;
import com.ixnerel.mobile.ui.mine.MineFragment;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xzyb.mobile.databinding.ActivityMainBinding;

public class MainActivity extends BindingActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Index of the fragment now shown (0 home, 1 find, 2 mall, 3 mine); -1 means none yet, so the
     * first hideFragment call hides nothing.
     */
    private int mLastFgIndex = -1;
    /**
     * Transaction of the latest showFragment call; a new one is begun on every call, since a
     * committed FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction mTransaction;
    /**
     * Cached screen fragments, created lazily in showFragment and afterwards only hidden and
     * shown, so their views and state survive tab switches.
     */
    private HomeFragment mHomeFragment = null;
    private FindRecommendFragment mFindFragment = null;
    private MallFragment mMallFragment = null;
    private MineFragment mMineFragment = null;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long clickTime;

    public static final String TAG_FLAG_INTENT_VALUE_INFO = "intentInfo";

    static {
        // Registers default header and footer creators for every SmartRefreshLayout once, at class
        // load, before any fragment inflates one; the footer finishes with no delay.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setFinishDuration(0));
    }

    @Override
    protected void onClick(View view) {

    }

    /**
     * Hides the fragment at mLastFgIndex in the given transaction, so it must run before
     * mLastFgIndex is overwritten. Leaving the find screen (index 1) also restores the white
     * navigation background and posts a sticky PlayBean(false), undoing what showFragment(1) set.
     */
    private void hideFragment(FragmentTransaction transaction) {
        switch (mLastFgIndex) {
            case 0:
                // A recorded index can still point to a null field, e.g. index 3 after a selection
                // that required login, so only an existing fragment is hidden.
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                break;
            case 1:
                binding.navView.setBackgroundColor(getResources().getColor(R.color.white));
                if (mFindFragment != null) {
                    // Sticky post, so subscribers that register later still receive the latest
                    // play state.
                    EventBus.getDefault().postSticky(new PlayBean(false));
                    transaction.hide(mFindFragment);
                }
                break;
            case 2:
                if (mMallFragment != null) {
                    transaction.hide(mMallFragment);
                }
                break;
            case 3:
                if (mMineFragment != null) {
                    transaction.hide(mMineFragment);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Installs the navigation listener and selects home. With isFragmentIntent true, home is
     * selected once before the listener exists, so that selection routes nowhere; the last
     * selection, made with the listener in place, is the one meant to reach showFragment(0).
     */
    public void initNavigationView(boolean isFragmentIntent) {
        if (isFragmentIntent) {
            binding.navView.setSelectedItemId(R.id.navigation_home);
        }
        // A null tint list keeps the icons' own colours instead of tinting them.
        binding.navView.setItemIconTintList(null);
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            // Menu items map to fragment indexes: home 0, oil 1, car serve 2, mine 3, the same
            // order hideFragment and showFragment switch on.
            switch (item.getItemId()) {
                case R.id.navigation_car_serve:
                    showFragment(2);
                    break;
                case R.id.navigation_home:
                    showFragment(0);
                    break;
                case R.id.navigation_mine:
                    showFragment(3);
                    break;
                case R.id.navigation_oil:
                    showFragment(1);
                    break;
                default:
                    break;
            }
            // Returning true marks the tapped item as selected, also for mine when login is
            // started instead.
            return true;
        });
        binding.navView.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
        // Fields are reset so the first selection below creates fresh home and mine fragments.
        mHomeFragment = null;
        mMineFragment = null;
        // Registers for BusUtils events; paired with the unregister in onDestroy.
        BusUtils.register(this);
        // 显示默认Fragment
        initNavigationView(false);
        StatusBarUtil.immersive(this);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10,000 ms shows the toast and stores 10,000.
        // A second press at 11,500 ms gives 1,500, which is not over 2000, so the app exits. A
        // second press at 13,000 ms would show the toast again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            showToastInfo(getString(R.string.double_click_exit_toast));
            clickTime = System.currentTimeMillis();
        } else {
            // Exits the whole app through AppUtils, then finishes this activity as well.
            AppUtils.exitApp();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-runs the navigation setup, which selects the home tab again.
        initNavigationView(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to every fragment the manager holds, so the hosted
        // fragments receive it too.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Switches to the fragment at index in one transaction: hide current, record index, add on
     * first use, show, commit. Index 3 shows the mine fragment only when UserConstants reports a
     * login. Otherwise LoginHelper.login starts, and the transaction commits with the previous
     * fragment hidden and mLastFgIndex already 3. An index outside 0 to 3 hides the current
     * fragment and shows nothing.
     */
    public void showFragment(int index) {
        mTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(mTransaction);
        mLastFgIndex = index;
        switch (index) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.getInstance();
                    mTransaction.add(R.id.fragment_group, mHomeFragment);
                }
                mTransaction.show(mHomeFragment);
                break;
            case 1:
                // The find screen uses a black navigation background, and hideFragment sets it
                // back to white.
                binding.navView.setBackgroundColor(getResources().getColor(R.color.black));
                if (mFindFragment == null) {
                    mFindFragment = FindRecommendFragment.getInstance();
                    mTransaction.add(R.id.fragment_group, mFindFragment);
                }
                // Tells subscribers playback may run; posted on every selection of the find
                // screen, not just the first.
                EventBus.getDefault().postSticky(new PlayBean(true));
                mTransaction.show(mFindFragment);
                break;
            case 2:
                if (mMallFragment == null) {
                    mMallFragment = MallFragment.getInstance();
                    mTransaction.add(R.id.fragment_group, mMallFragment);
                }
                mTransaction.show(mMallFragment);
                break;
            case 3:
                if(UserConstants.getIsLogin()){
                    if (mMineFragment == null) {
                        mMineFragment = MineFragment.getInstance();
                        mTransaction.add(R.id.fragment_group, mMineFragment);
                    }
                    mTransaction.show(mMineFragment);
                }else {
                    LoginHelper.login(this);
                }
                break;
            default:
                break;

        }
        mTransaction.commit();
    }

}
