/*
 * Binds ten views of the activity_feedback layout to final, non-null fields. inflate inflates the
 * layout, optionally adds it to a parent, and calls bind. bind resolves each id against the root
 * and passes the results to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of constructing the binding, so callers can use
 * every field without null checks.
 */
package xzyb.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import xzyb.mobile.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under et_feedback_phone must be an EditText or a subclass of
   * it. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final EditText etFeedbackPhone;

  @NonNull
  public final EditText etFeedbackProblem;

  @NonNull
  public final ImageView ivFeedbackBack;

  @NonNull
  public final RelativeLayout rlFeedbackPhone;

  @NonNull
  public final RelativeLayout rlFeedbackProblem;

  /**
   * Found by the same top_bar_layout id that the other bindings here use. The lookup is confined
   * to this binding's root, so there is no clash.
   */
  @NonNull
  public final CollapsingToolbarLayout topBarLayout;

  @NonNull
  public final TextView tvFeedbackAccount;

  @NonNull
  public final TextView tvFeedbackApply;

  @NonNull
  public final TextView tvFeedbackPhone;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Reached only through bind, which checks each argument for null before the call.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedbackPhone, @NonNull EditText etFeedbackProblem,
      @NonNull ImageView ivFeedbackBack, @NonNull RelativeLayout rlFeedbackPhone,
      @NonNull RelativeLayout rlFeedbackProblem, @NonNull CollapsingToolbarLayout topBarLayout,
      @NonNull TextView tvFeedbackAccount, @NonNull TextView tvFeedbackApply,
      @NonNull TextView tvFeedbackPhone, @NonNull TextView tvSearchButton) {
    this.rootView = rootView;
    this.etFeedbackPhone = etFeedbackPhone;
    this.etFeedbackProblem = etFeedbackProblem;
    this.ivFeedbackBack = ivFeedbackBack;
    this.rlFeedbackPhone = rlFeedbackPhone;
    this.rlFeedbackProblem = rlFeedbackProblem;
    this.topBarLayout = topBarLayout;
    this.tvFeedbackAccount = tvFeedbackAccount;
    this.tvFeedbackApply = tvFeedbackApply;
    this.tvFeedbackPhone = tvFeedbackPhone;
    this.tvSearchButton = tvSearchButton;
  }

  /**
   * Returns the RelativeLayout that bind cast. It is the layout's own root even when inflate
   * attached it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped, also when the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps the root's layout_ attributes. Passing false makes the
    // inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this branch, because addView is called on it directly.
      parent.addView(root);
    }
    // Runs after the optional attach. A failed lookup therefore throws with the view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order here fixes which id is reported. If et_feedback_phone and tv_feedback_apply are
    // both missing, the message names et_feedback_phone.
    missingId: {
      id = R.id.et_feedback_phone;
      EditText etFeedbackPhone = rootView.findViewById(id);
      if (etFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.et_feedback_problem;
      EditText etFeedbackProblem = rootView.findViewById(id);
      if (etFeedbackProblem == null) {
        break missingId;
      }

      id = R.id.iv_feedback_back;
      ImageView ivFeedbackBack = rootView.findViewById(id);
      if (ivFeedbackBack == null) {
        break missingId;
      }

      id = R.id.rl_feedback_phone;
      RelativeLayout rlFeedbackPhone = rootView.findViewById(id);
      if (rlFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.rl_feedback_problem;
      RelativeLayout rlFeedbackProblem = rootView.findViewById(id);
      if (rlFeedbackProblem == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      CollapsingToolbarLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_feedback_account;
      TextView tvFeedbackAccount = rootView.findViewById(id);
      if (tvFeedbackAccount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_apply;
      TextView tvFeedbackApply = rootView.findViewById(id);
      if (tvFeedbackApply == null) {
        break missingId;
      }

      id = R.id.tv_feedback_phone;
      TextView tvFeedbackPhone = rootView.findViewById(id);
      if (tvFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // The cast requires the root of activity_feedback to be a RelativeLayout. A different root
      // class fails here with ClassCastException.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etFeedbackPhone,
          etFeedbackProblem, ivFeedbackBack, rlFeedbackPhone, rlFeedbackProblem, topBarLayout,
          tvFeedbackAccount, tvFeedbackApply, tvFeedbackPhone, tvSearchButton);
    }
    // The resource name in package:type/entry form identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
