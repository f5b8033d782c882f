/*
 * Binds the fragment_task_integral layout, whose root is a RelativeLayout, to a binding holding
 * one LinearLayout and one RecyclerView. inflate creates the tree and passes it to bind. bind
 * searches for both ids and fails with a NullPointerException naming the first one absent.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class FragmentTaskIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivIntegralPage;

  @NonNull
  public final RecyclerView rlvIntegralPage;

  private FragmentTaskIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivIntegralPage, @NonNull RecyclerView rlvIntegralPage) {
    this.rootView = rootView;
    this.ivIntegralPage = ivIntegralPage;
    this.rlvIntegralPage = rlvIntegralPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters. The explicit addView then
    // attaches the view only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_task_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so that the code after the block knows which lookup failed.
    // If iv_integral_page is found but rlv_integral_page is not, the message names
    // rlv_integral_page.
    missingId: {
      id = R.id.iv_integral_page;
      LinearLayout ivIntegralPage = rootView.findViewById(id);
      if (ivIntegralPage == null) {
        break missingId;
      }

      id = R.id.rlv_integral_page;
      RecyclerView rlvIntegralPage = rootView.findViewById(id);
      if (rlvIntegralPage == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentTaskIntegralBinding((RelativeLayout) rootView, ivIntegralPage,
          rlvIntegralPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
