/*
 * Holds direct references to the views of the order-details layout, a RelativeLayout root and 41
 * children, so callers use fields instead of repeated lookups. The inflate overloads create the
 * view tree and hand it to bind. Bind looks up each child in a fixed order and stops at the first
 * id that finds nothing, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor. Every field is final and set once, so a binding describes
 * exactly one inflated tree and must be recreated if the tree is.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

/**
 * Instances come only from bind, so every public field is non-null whenever a caller holds an
 * object.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * The same object passed to bind; kept private so it is read only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields, constructor parameters and bind's lookups all follow the alphabetical order of their
     * ids, from iv_order_details_address to tv_product_details_brand; putting a new view in its
     * alphabetical place keeps the three lists easy to match.
     */
    @NonNull
    public final ImageView ivOrderDetailsAddress;

    @NonNull
    public final ImageView ivOrderDetailsBack;

    /**
     * Declared TextView although its name shares the iv prefix of the image fields; the declared
     * type is what bind's lookup result is checked against.
     */
    @NonNull
    public final TextView ivOrderDetailsSpecifications;

    @NonNull
    public final ImageView ivOrderFillDetails;

    /**
     * Also a TextView, as are the next two fields, so the layout elements behind these ids must be
     * TextView or a subclass for bind to succeed.
     */
    @NonNull
    public final TextView ivOrderFillingAddressName;

    @NonNull
    public final TextView ivOrderFillingFullAddress;

    @NonNull
    public final TextView ivProductDetailsBrand;

    @NonNull
    public final LinearLayout llOrderCodeDetails;

    /**
     * A RelativeLayout despite the ll prefix, so code calling LinearLayout-only methods on it will
     * not compile.
     */
    @NonNull
    public final RelativeLayout llOrderCodeInfo;

    @NonNull
    public final LinearLayout llOrderFillDetails;

    @NonNull
    public final LinearLayout llProductDetails;

    @NonNull
    public final RelativeLayout rlOrderDetails;

    @NonNull
    public final RelativeLayout rlOrderDetailsAddress;

    @NonNull
    public final RelativeLayout rlOrderDetailsInfo;

    /**
     * Typed as plain View, so bind accepts any element class for this id and only View methods are
     * available on it.
     */
    @NonNull
    public final View rlOrderDetailsLine;

    @NonNull
    public final RelativeLayout rlOrderDetailsSpecifications;

    /**
     * A TextView; of the rl fields only this one and rlOrderDetailsLine are not RelativeLayout.
     */
    @NonNull
    public final TextView rlOrderDetailsTime;

    @NonNull
    public final RelativeLayout rlOrderPagerApply;

    @NonNull
    public final RelativeLayout rlProductDetailsBrand;

    /**
     * CollapsingToolbarLayout comes from the Material Components library, so this class needs that
     * dependency to compile.
     */
    @NonNull
    public final CollapsingToolbarLayout topBarLayout;

    @NonNull
    public final TextView tvMyOrder;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderCodeInfo;

    @NonNull
    public final TextView tvOrderCodeInfoCode;

    @NonNull
    public final TextView tvOrderCodeInfoCompany;

    @NonNull
    public final TextView tvOrderCodeInfoCopy;

    @NonNull
    public final TextView tvOrderCodeInfoPhoto;

    @NonNull
    public final TextView tvOrderCodeInfoState;

    @NonNull
    public final TextView tvOrderDetailsExit;

    @NonNull
    public final TextView tvOrderDetailsMoney;

    @NonNull
    public final TextView tvOrderDetailsNum;

    @NonNull
    public final TextView tvOrderDetailsPay;

    @NonNull
    public final TextView tvOrderDetailsSpecifications;

    @NonNull
    public final TextView tvOrderDetailsState;

    @NonNull
    public final TextView tvOrderFillDetails;

    @NonNull
    public final TextView tvOrderFillSpec;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderPagerDelete;

    @NonNull
    public final TextView tvOrderPayState;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvProductDetailsBrand;

    /**
     * Receives every view already resolved by bind and does no lookups or checks of its own. Many
     * parameters share the type TextView, so a swap in argument order would still compile but bind
     * views to the wrong fields.
     */
    private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivOrderDetailsAddress, @NonNull ImageView ivOrderDetailsBack,
            @NonNull TextView ivOrderDetailsSpecifications, @NonNull ImageView ivOrderFillDetails,
            @NonNull TextView ivOrderFillingAddressName,
            @NonNull TextView ivOrderFillingFullAddress, @NonNull TextView ivProductDetailsBrand,
            @NonNull LinearLayout llOrderCodeDetails, @NonNull RelativeLayout llOrderCodeInfo,
            @NonNull LinearLayout llOrderFillDetails, @NonNull LinearLayout llProductDetails,
            @NonNull RelativeLayout rlOrderDetails, @NonNull RelativeLayout rlOrderDetailsAddress,
            @NonNull RelativeLayout rlOrderDetailsInfo, @NonNull View rlOrderDetailsLine,
            @NonNull RelativeLayout rlOrderDetailsSpecifications, @NonNull TextView rlOrderDetailsTime,
            @NonNull RelativeLayout rlOrderPagerApply,
            @NonNull RelativeLayout rlProductDetailsBrand,
            @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvMyOrder,
            @NonNull TextView tvOrderCode, @NonNull TextView tvOrderCodeInfo,
            @NonNull TextView tvOrderCodeInfoCode, @NonNull TextView tvOrderCodeInfoCompany,
            @NonNull TextView tvOrderCodeInfoCopy, @NonNull TextView tvOrderCodeInfoPhoto,
            @NonNull TextView tvOrderCodeInfoState, @NonNull TextView tvOrderDetailsExit,
            @NonNull TextView tvOrderDetailsMoney, @NonNull TextView tvOrderDetailsNum,
            @NonNull TextView tvOrderDetailsPay, @NonNull TextView tvOrderDetailsSpecifications,
            @NonNull TextView tvOrderDetailsState, @NonNull TextView tvOrderFillDetails,
            @NonNull TextView tvOrderFillSpec, @NonNull TextView tvOrderMoney,
            @NonNull TextView tvOrderPagerDelete, @NonNull TextView tvOrderPayState,
            @NonNull TextView tvOrderTime, @NonNull TextView tvProductDetailsBrand) {
        // Plain assignments only: no listeners or text are set here, so each view keeps what the
        // layout declared until a caller changes it.
        this.rootView = rootView;
        this.ivOrderDetailsAddress = ivOrderDetailsAddress;
        this.ivOrderDetailsBack = ivOrderDetailsBack;
        this.ivOrderDetailsSpecifications = ivOrderDetailsSpecifications;
        this.ivOrderFillDetails = ivOrderFillDetails;
        this.ivOrderFillingAddressName = ivOrderFillingAddressName;
        this.ivOrderFillingFullAddress = ivOrderFillingFullAddress;
        this.ivProductDetailsBrand = ivProductDetailsBrand;
        this.llOrderCodeDetails = llOrderCodeDetails;
        this.llOrderCodeInfo = llOrderCodeInfo;
        this.llOrderFillDetails = llOrderFillDetails;
        this.llProductDetails = llProductDetails;
        this.rlOrderDetails = rlOrderDetails;
        this.rlOrderDetailsAddress = rlOrderDetailsAddress;
        this.rlOrderDetailsInfo = rlOrderDetailsInfo;
        this.rlOrderDetailsLine = rlOrderDetailsLine;
        this.rlOrderDetailsSpecifications = rlOrderDetailsSpecifications;
        this.rlOrderDetailsTime = rlOrderDetailsTime;
        this.rlOrderPagerApply = rlOrderPagerApply;
        this.rlProductDetailsBrand = rlProductDetailsBrand;
        this.topBarLayout = topBarLayout;
        this.tvMyOrder = tvMyOrder;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCodeInfo = tvOrderCodeInfo;
        this.tvOrderCodeInfoCode = tvOrderCodeInfoCode;
        this.tvOrderCodeInfoCompany = tvOrderCodeInfoCompany;
        this.tvOrderCodeInfoCopy = tvOrderCodeInfoCopy;
        this.tvOrderCodeInfoPhoto = tvOrderCodeInfoPhoto;
        this.tvOrderCodeInfoState = tvOrderCodeInfoState;
        this.tvOrderDetailsExit = tvOrderDetailsExit;
        this.tvOrderDetailsMoney = tvOrderDetailsMoney;
        this.tvOrderDetailsNum = tvOrderDetailsNum;
        this.tvOrderDetailsPay = tvOrderDetailsPay;
        this.tvOrderDetailsSpecifications = tvOrderDetailsSpecifications;
        this.tvOrderDetailsState = tvOrderDetailsState;
        this.tvOrderFillDetails = tvOrderFillDetails;
        this.tvOrderFillSpec = tvOrderFillSpec;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderPagerDelete = tvOrderPagerDelete;
        this.tvOrderPayState = tvOrderPayState;
        this.tvOrderTime = tvOrderTime;
        this.tvProductDetailsBrand = tvProductDetailsBrand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root given to bind, narrowed from the View type that ViewBinding declares to
        // RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the result is detached, and layout_ attributes on the
        // layout's root element are ignored because no parent can interpret them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; a non-null parent only supplies layout params. With
        // attach set to true, LayoutInflater would return the parent rather than the inflated
        // view, so attaching separately below keeps bind working on the layout's own root.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException,
        // so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so if an id is missing the exception is thrown while the new tree
        // is already inside the parent; it is not removed again.
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and all its descendants, so ids may sit at any depth.
     * The result's type comes from the local it is assigned to, so a mismatched element throws
     * ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the constructor call and leaves id set to the
        // lookup that failed. Later lookups never run, so only the first missing view is reported
        // even if several are absent.
        missingId: {
            // Moving a lookup changes which id is named when several are missing, but not the
            // result when all are found.
            id = R.id.iv_order_details_address;
            ImageView ivOrderDetailsAddress = rootView.findViewById(id);
            if (ivOrderDetailsAddress == null) {
                break missingId;
            }

            id = R.id.iv_order_details_back;
            ImageView ivOrderDetailsBack = rootView.findViewById(id);
            if (ivOrderDetailsBack == null) {
                break missingId;
            }

            id = R.id.iv_order_details_specifications;
            // The local's type, TextView here despite the iv name, decides the check; an ImageView
            // in the layout at this id would make bind throw ClassCastException.
            TextView ivOrderDetailsSpecifications = rootView.findViewById(id);
            if (ivOrderDetailsSpecifications == null) {
                break missingId;
            }

            id = R.id.iv_order_fill_details;
            ImageView ivOrderFillDetails = rootView.findViewById(id);
            if (ivOrderFillDetails == null) {
                break missingId;
            }

            id = R.id.iv_order_filling_address_name;
            TextView ivOrderFillingAddressName = rootView.findViewById(id);
            if (ivOrderFillingAddressName == null) {
                break missingId;
            }

            id = R.id.iv_order_filling_full_address;
            TextView ivOrderFillingFullAddress = rootView.findViewById(id);
            if (ivOrderFillingFullAddress == null) {
                break missingId;
            }

            id = R.id.iv_product_details_brand;
            TextView ivProductDetailsBrand = rootView.findViewById(id);
            if (ivProductDetailsBrand == null) {
                break missingId;
            }

            id = R.id.ll_order_code_details;
            LinearLayout llOrderCodeDetails = rootView.findViewById(id);
            if (llOrderCodeDetails == null) {
                break missingId;
            }

            id = R.id.ll_order_code_info;
            // Bound as RelativeLayout; the layout element for ll_order_code_info must be one or a
            // subclass.
            RelativeLayout llOrderCodeInfo = rootView.findViewById(id);
            if (llOrderCodeInfo == null) {
                break missingId;
            }

            id = R.id.ll_order_fill_details;
            LinearLayout llOrderFillDetails = rootView.findViewById(id);
            if (llOrderFillDetails == null) {
                break missingId;
            }

            id = R.id.ll_product_details;
            LinearLayout llProductDetails = rootView.findViewById(id);
            if (llProductDetails == null) {
                break missingId;
            }

            id = R.id.rl_order_details;
            RelativeLayout rlOrderDetails = rootView.findViewById(id);
            if (rlOrderDetails == null) {
                break missingId;
            }

            id = R.id.rl_order_details_address;
            RelativeLayout rlOrderDetailsAddress = rootView.findViewById(id);
            if (rlOrderDetailsAddress == null) {
                break missingId;
            }

            id = R.id.rl_order_details_info;
            RelativeLayout rlOrderDetailsInfo = rootView.findViewById(id);
            if (rlOrderDetailsInfo == null) {
                break missingId;
            }

            id = R.id.rl_order_details_line;
            // As a plain View this lookup can fail only on absence, never on type.
            View rlOrderDetailsLine = rootView.findViewById(id);
            if (rlOrderDetailsLine == null) {
                break missingId;
            }

            id = R.id.rl_order_details_specifications;
            RelativeLayout rlOrderDetailsSpecifications = rootView.findViewById(id);
            if (rlOrderDetailsSpecifications == null) {
                break missingId;
            }

            id = R.id.rl_order_details_time;
            // TextView lookup: a RelativeLayout in the layout at rl_order_details_time would throw
            // ClassCastException here.
            TextView rlOrderDetailsTime = rootView.findViewById(id);
            if (rlOrderDetailsTime == null) {
                break missingId;
            }

            id = R.id.rl_order_pager_apply;
            RelativeLayout rlOrderPagerApply = rootView.findViewById(id);
            if (rlOrderPagerApply == null) {
                break missingId;
            }

            id = R.id.rl_product_details_brand;
            RelativeLayout rlProductDetailsBrand = rootView.findViewById(id);
            if (rlProductDetailsBrand == null) {
                break missingId;
            }

            // top_bar_layout and tv_my_order are also bound by ActivityOrderBinding, which does
            // not clash because each binding searches only inside its own root.
            id = R.id.top_bar_layout;
            CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_order;
            TextView tvMyOrder = rootView.findViewById(id);
            if (tvMyOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_order_code_info;
            TextView tvOrderCodeInfo = rootView.findViewById(id);
            if (tvOrderCodeInfo == null) {
                break missingId;
            }

            // If a layout repeats an id, findViewById returns the first match in its depth-first
            // traversal, so only one of the duplicates can be bound.
            id = R.id.tv_order_code_info_code;
            TextView tvOrderCodeInfoCode = rootView.findViewById(id);
            if (tvOrderCodeInfoCode == null) {
                break missingId;
            }

            id = R.id.tv_order_code_info_company;
            TextView tvOrderCodeInfoCompany = rootView.findViewById(id);
            if (tvOrderCodeInfoCompany == null) {
                break missingId;
            }

            id = R.id.tv_order_code_info_copy;
            TextView tvOrderCodeInfoCopy = rootView.findViewById(id);
            if (tvOrderCodeInfoCopy == null) {
                break missingId;
            }

            id = R.id.tv_order_code_info_photo;
            TextView tvOrderCodeInfoPhoto = rootView.findViewById(id);
            if (tvOrderCodeInfoPhoto == null) {
                break missingId;
            }

            id = R.id.tv_order_code_info_state;
            TextView tvOrderCodeInfoState = rootView.findViewById(id);
            if (tvOrderCodeInfoState == null) {
                break missingId;
            }

            id = R.id.tv_order_details_exit;
            TextView tvOrderDetailsExit = rootView.findViewById(id);
            if (tvOrderDetailsExit == null) {
                break missingId;
            }

            id = R.id.tv_order_details_money;
            TextView tvOrderDetailsMoney = rootView.findViewById(id);
            if (tvOrderDetailsMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_details_num;
            TextView tvOrderDetailsNum = rootView.findViewById(id);
            if (tvOrderDetailsNum == null) {
                break missingId;
            }

            id = R.id.tv_order_details_pay;
            TextView tvOrderDetailsPay = rootView.findViewById(id);
            if (tvOrderDetailsPay == null) {
                break missingId;
            }

            id = R.id.tv_order_details_specifications;
            TextView tvOrderDetailsSpecifications = rootView.findViewById(id);
            if (tvOrderDetailsSpecifications == null) {
                break missingId;
            }

            id = R.id.tv_order_details_state;
            TextView tvOrderDetailsState = rootView.findViewById(id);
            if (tvOrderDetailsState == null) {
                break missingId;
            }

            id = R.id.tv_order_fill_details;
            TextView tvOrderFillDetails = rootView.findViewById(id);
            if (tvOrderFillDetails == null) {
                break missingId;
            }

            id = R.id.tv_order_fill_spec;
            TextView tvOrderFillSpec = rootView.findViewById(id);
            if (tvOrderFillSpec == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = rootView.findViewById(id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_pager_delete;
            TextView tvOrderPagerDelete = rootView.findViewById(id);
            if (tvOrderPagerDelete == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_state;
            TextView tvOrderPayState = rootView.findViewById(id);
            if (tvOrderPayState == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            // Last lookup: passing the check below means all 41 children were found.
            id = R.id.tv_product_details_brand;
            TextView tvProductDetailsBrand = rootView.findViewById(id);
            if (tvProductDetailsBrand == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless rootView is a RelativeLayout; a caller
            // binding some other view type fails here only after all 41 lookups succeed.
            return new ActivityOrderDetailsBinding((RelativeLayout) rootView, ivOrderDetailsAddress,
                    ivOrderDetailsBack, ivOrderDetailsSpecifications, ivOrderFillDetails,
                    ivOrderFillingAddressName, ivOrderFillingFullAddress, ivProductDetailsBrand,
                    llOrderCodeDetails, llOrderCodeInfo, llOrderFillDetails, llProductDetails,
                    rlOrderDetails, rlOrderDetailsAddress, rlOrderDetailsInfo, rlOrderDetailsLine,
                    rlOrderDetailsSpecifications, rlOrderDetailsTime, rlOrderPagerApply,
                    rlProductDetailsBrand, topBarLayout, tvMyOrder, tvOrderCode, tvOrderCodeInfo,
                    tvOrderCodeInfoCode, tvOrderCodeInfoCompany, tvOrderCodeInfoCopy,
                    tvOrderCodeInfoPhoto, tvOrderCodeInfoState, tvOrderDetailsExit,
                    tvOrderDetailsMoney, tvOrderDetailsNum, tvOrderDetailsPay,
                    tvOrderDetailsSpecifications, tvOrderDetailsState, tvOrderFillDetails,
                    tvOrderFillSpec, tvOrderMoney, tvOrderPagerDelete, tvOrderPayState,
                    tvOrderTime, tvProductDetailsBrand);
        }
        // Converts the numeric id into its resource name of the form package:type/entry; for
        // example, a missing tv_order_time gives a message ending in id/tv_order_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither bind nor inflate declares it; it propagates straight to whoever
        // inflated or bound the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
