/*
 * Inflates or wraps the dialog_share_board layout and exposes eight required child views, six
 * LinearLayouts and two TextViews, as public final fields under a RelativeLayout root. Both
 * inflate overloads route through bind, which resolves the children by ID one after another. bind
 * constructs the holder only after the last lookup succeeds. Any absent child stops binding with a
 * NullPointerException naming it, so a layout edit that drops or renames one of these IDs makes
 * bind throw for every caller.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xzyb.mobile.R;

public final class DialogShareBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShardIcon;

  @NonNull
  public final LinearLayout llShardIconBottom;

  @NonNull
  public final LinearLayout llShardLink;

  @NonNull
  public final LinearLayout llShardPyq;

  @NonNull
  public final LinearLayout llShardReport;

  @NonNull
  public final LinearLayout llShardWechat;

  @NonNull
  public final TextView tvCancelShard;

  @NonNull
  public final TextView tvShardLines;

  /**
   * Takes its arguments in the same order bind resolves them; every one is non-null by then.
   */
  private DialogShareBoardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llShardIcon,
      @NonNull LinearLayout llShardIconBottom, @NonNull LinearLayout llShardLink,
      @NonNull LinearLayout llShardPyq, @NonNull LinearLayout llShardReport,
      @NonNull LinearLayout llShardWechat, @NonNull TextView tvCancelShard,
      @NonNull TextView tvShardLines) {
    this.rootView = rootView;
    this.llShardIcon = llShardIcon;
    this.llShardIconBottom = llShardIconBottom;
    this.llShardLink = llShardLink;
    this.llShardPyq = llShardPyq;
    this.llShardReport = llShardReport;
    this.llShardWechat = llShardWechat;
    this.tvCancelShard = tvCancelShard;
    this.tvShardLines = tvShardLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the single place the root joins a
    // parent. A true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBoardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so whatever value it holds on leaving the block identifies the
    // failing view.
    int id;
    missingId: {
      id = R.id.ll_shard_icon;
      LinearLayout llShardIcon = rootView.findViewById(id);
      if (llShardIcon == null) {
        break missingId;
      }

      id = R.id.ll_shard_icon_bottom;
      LinearLayout llShardIconBottom = rootView.findViewById(id);
      if (llShardIconBottom == null) {
        break missingId;
      }

      id = R.id.ll_shard_link;
      LinearLayout llShardLink = rootView.findViewById(id);
      if (llShardLink == null) {
        break missingId;
      }

      id = R.id.ll_shard_pyq;
      LinearLayout llShardPyq = rootView.findViewById(id);
      if (llShardPyq == null) {
        break missingId;
      }

      id = R.id.ll_shard_report;
      LinearLayout llShardReport = rootView.findViewById(id);
      if (llShardReport == null) {
        break missingId;
      }

      id = R.id.ll_shard_wechat;
      LinearLayout llShardWechat = rootView.findViewById(id);
      if (llShardWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel_shard;
      TextView tvCancelShard = rootView.findViewById(id);
      if (tvCancelShard == null) {
        break missingId;
      }

      id = R.id.tv_shard_lines;
      TextView tvShardLines = rootView.findViewById(id);
      if (tvShardLines == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a RelativeLayout.
      return new DialogShareBoardBinding((RelativeLayout) rootView, llShardIcon, llShardIconBottom,
          llShardLink, llShardPyq, llShardReport, llShardWechat, tvCancelShard, tvShardLines);
    }
    // getResourceName maps the int ID back to its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
