/*
 * Binds the fragment_collection layout, whose ConstraintLayout root holds a close icon inside its
 * own container, a SmartRefreshLayout and a ViewPager2. inflate produces the tree, and bind
 * resolves the four children by id in a fixed order before calling the private constructor. A
 * missing child stops construction with a NullPointerException naming its id, so a binding never
 * exists half-filled.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this binding only fits trees whose top view is
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final ViewPager2 vpCollectionPage;

  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refreshview, @NonNull RelativeLayout rlClose,
      @NonNull ViewPager2 vpCollectionPage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.refreshview = refreshview;
    this.rlClose = rlClose;
    this.vpCollectionPage = vpCollectionPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params and
    // the returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If both iv_close and rl_close were missing, iv_close would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // findViewById also matches the root itself and, among several views sharing an id, returns
      // the first one found.
      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.vp_collection_page;
      ViewPager2 vpCollectionPage = rootView.findViewById(id);
      if (vpCollectionPage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, ivClose, refreshview,
          rlClose, vpCollectionPage);
    }
    // The id left over from the failed check becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
