/*
 * Binds the views of the fragment_recommend layout to typed fields. inflate builds the tree from
 * the layout and hands its root to bind. bind looks up the close icon, the refresh layout, the
 * close container and the list in a fixed order, then returns them together with the root. If any
 * lookup fails, no binding is returned and an exception names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xzyb.mobile.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rlvCollectionPage;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout refreshview, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rlvCollectionPage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.refreshview = refreshview;
    this.rlClose = rlClose;
    this.rlvCollectionPage = rlvCollectionPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. It is attached below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. For example, if rl_close is missing,
    // the close icon and refresh layout found so far are discarded and the message reports
    // rl_close.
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

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlv_collection_page;
      RecyclerView rlvCollectionPage = rootView.findViewById(id);
      if (rlvCollectionPage == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((ConstraintLayout) rootView, ivClose, refreshview,
          rlClose, rlvCollectionPage);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
