/*
 * Gives typed access to the report layout. inflate builds R.layout.activity_report and hands the
 * root to bind. bind looks up eleven required views by id, stopping at the first one absent, and
 * stores them with the root in final fields. Callers holding an existing tree can call bind
 * directly instead.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReportProblem;

  @NonNull
  public final ImageView ivReportBack;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final RelativeLayout rlReportProblem;

  @NonNull
  public final RelativeLayout rlReportTitle;

  /**
   * Assigned as an androidx RecyclerView, so the layout must declare that class or a subclass
   * under rlv_report_photo, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlvReportPhoto;

  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvReportApply;

  @NonNull
  public final TextView tvReportBottom;

  @NonNull
  public final TextView tvReportLines;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Private, so only bind creates instances, and it does so after confirming each view is
   * non-null. The argument order in that call must match these parameters, because the four
   * adjacent TextView parameters would accept a swap silently.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReportProblem, @NonNull ImageView ivReportBack,
      @NonNull RadioGroup rgReport, @NonNull RelativeLayout rlReportProblem,
      @NonNull RelativeLayout rlReportTitle, @NonNull RecyclerView rlvReportPhoto,
      @NonNull CollapsingToolbarLayout topBarLayout, @NonNull TextView tvReportApply,
      @NonNull TextView tvReportBottom, @NonNull TextView tvReportLines,
      @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.etReportProblem = etReportProblem;
    this.ivReportBack = ivReportBack;
    this.rgReport = rgReport;
    this.rlReportProblem = rlReportProblem;
    this.rlReportTitle = rlReportTitle;
    this.rlvReportPhoto = rlvReportPhoto;
    this.topBarLayout = topBarLayout;
    this.tvReportApply = tvReportApply;
    this.tvReportBottom = tvReportBottom;
    this.tvReportLines = tvReportLines;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params and the returned view is the layout root
    // that bind expects. Attaching, when asked, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first missing view for
    // the message below.
    missingId: {
      id = R.id.et_report_problem;
      EditText etReportProblem = rootView.findViewById(id);
      if (etReportProblem == null) {
        break missingId;
      }

      id = R.id.iv_report_back;
      ImageView ivReportBack = rootView.findViewById(id);
      if (ivReportBack == null) {
        break missingId;
      }

      id = R.id.rg_report;
      RadioGroup rgReport = rootView.findViewById(id);
      if (rgReport == null) {
        break missingId;
      }

      id = R.id.rl_report_problem;
      RelativeLayout rlReportProblem = rootView.findViewById(id);
      if (rlReportProblem == null) {
        break missingId;
      }

      id = R.id.rl_report_title;
      RelativeLayout rlReportTitle = rootView.findViewById(id);
      if (rlReportTitle == null) {
        break missingId;
      }

      id = R.id.rlv_report_photo;
      RecyclerView rlvReportPhoto = rootView.findViewById(id);
      if (rlvReportPhoto == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_report_apply;
      TextView tvReportApply = rootView.findViewById(id);
      if (tvReportApply == null) {
        break missingId;
      }

      id = R.id.tv_report_bottom;
      TextView tvReportBottom = rootView.findViewById(id);
      if (tvReportBottom == null) {
        break missingId;
      }

      id = R.id.tv_report_lines;
      TextView tvReportLines = rootView.findViewById(id);
      if (tvReportLines == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a tree rooted in another type throws ClassCastException
      // here.
      return new ActivityReportBinding((RelativeLayout) rootView, etReportProblem, ivReportBack,
          rgReport, rlReportProblem, rlReportTitle, rlvReportPhoto, topBarLayout, tvReportApply,
          tvReportBottom, tvReportLines, tvSearchButton);
    }
    // Converts the numeric id into its full resource name for the message, e.g.
    // com.ixnerel.mobile:id/tv_report_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, in lookup order, so several absent views surface one
    // per failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
