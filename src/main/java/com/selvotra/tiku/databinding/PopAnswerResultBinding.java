/*
 * Binds the pop_answer_result layout, a LinearLayout root holding a FrameLayout and four
 * TextViews, to typed fields. inflate creates the tree and passes it to bind. bind checks the five
 * ids under the root in order and returns the holder only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.selvotra.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

public final class PopAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final TextView tvAnswerPopTip;

  @NonNull
  public final TextView tvAnswerPopWarn;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvQuitAnswer;

  /**
   * Receives only views that bind has already found, so none of the fields is null.
   */
  private PopAnswerResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAd,
      @NonNull TextView tvAnswerPopTip, @NonNull TextView tvAnswerPopWarn,
      @NonNull TextView tvContinue, @NonNull TextView tvQuitAnswer) {
    this.rootView = rootView;
    this.frAd = frAd;
    this.tvAnswerPopTip = tvAnswerPopTip;
    this.tvAnswerPopWarn = tvAnswerPopWarn;
    this.tvContinue = tvContinue;
    this.tvQuitAnswer = tvQuitAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns this layout's root. When attachToParent is
    // true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if only tvContinue is missing, frAd and the two tvAnswerPop views pass, the
    // fourth check breaks with id set to R.id.tvContinue, and tvQuitAnswer is never looked up.
    missingId: {
      id = R.id.frAd;
      FrameLayout frAd = rootView.findViewById(id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.tvAnswerPopTip;
      TextView tvAnswerPopTip = rootView.findViewById(id);
      if (tvAnswerPopTip == null) {
        break missingId;
      }

      id = R.id.tvAnswerPopWarn;
      TextView tvAnswerPopWarn = rootView.findViewById(id);
      if (tvAnswerPopWarn == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvQuitAnswer;
      TextView tvQuitAnswer = rootView.findViewById(id);
      if (tvQuitAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new PopAnswerResultBinding((LinearLayout) rootView, frAd, tvAnswerPopTip,
          tvAnswerPopWarn, tvContinue, tvQuitAnswer);
    }
    // getResourceName turns the numeric id into its readable name, so the exception message names
    // the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
