/*
 * Binds the no_network_layout layout. Its LinearLayout root is stored twice, as rootView and as
 * noNetworkParentLayout, next to one TextView found by id. inflate creates the tree and bind casts
 * the root and then looks up the refresh_view text.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

/**
 * @const 没有网络时的页面
 */
public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkParentLayout;

  @NonNull
  public final TextView refreshView;

  private NoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkParentLayout, @NonNull TextView refreshView) {
    this.rootView = rootView;
    this.noNetworkParentLayout = noNetworkParentLayout;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout noNetworkParentLayout = (LinearLayout) rootView;
    // The cast above runs before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before the id check.
    int id;
    // refresh_view is the only id searched, so it is the one named in the exception when absent.
    missingId: {
      id = R.id.refresh_view;
      TextView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      return new NoNetworkLayoutBinding((LinearLayout) rootView, noNetworkParentLayout,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
