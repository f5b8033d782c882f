/*
 * Wraps the order-screen layout in one object with a typed field for each view: a RelativeLayout
 * root holding a back image, a tab strip, a collapsing toolbar, a title text and a ViewPager2.
 * Both inflate overloads end in bind. Bind looks up each child once and either returns a filled
 * binding or throws with the first absent id.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import xzyb.mobile.R;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOrderBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CollapsingToolbarLayout topBarLayout;

    @NonNull
    public final TextView tvMyOrder;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrderBack,
            @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout topBarLayout,
            @NonNull TextView tvMyOrder, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivOrderBack = ivOrderBack;
        this.tabLayout = tabLayout;
        this.topBarLayout = topBarLayout;
        this.tvMyOrder = tvMyOrder;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so any
        // layout_ attributes on the layout's root element are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is always left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return and falls through to the throw, with
        // id still holding the lookup that failed; lookups after it are never tried.
        missingId: {
            id = R.id.iv_order_back;
            ImageView ivOrderBack = rootView.findViewById(id);
            if (ivOrderBack == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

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

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the view handed to bind is a
            // RelativeLayout, even when all five lookups succeed.
            return new ActivityOrderBinding((RelativeLayout) rootView, ivOrderBack, tabLayout,
                    topBarLayout, tvMyOrder, viewPager);
        }
        // getResourceName yields a name of the form package:type/entry, so a missing view_pager
        // produces a message ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
