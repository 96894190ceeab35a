/*
 * Holds typed references to the ten views of the activity_answer layout and to its RelativeLayout
 * root, so callers reach them as fields instead of through repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each id under the root and
 * builds the holder only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id. Callers inflate, pass getRoot() to wherever the tree belongs, then
 * read the public fields.
 */
package com.selvotra.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

import ezy.ui.view.RoundButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null for the life of the object.
 */
public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAnswer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RoundButton rbtnNext;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Receives views that bind has already checked for null, and stores them without further checks.
   */
  private ActivityAnswerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAnswer,
      @NonNull ImageView ivLeft, @NonNull NestedScrollView nested, @NonNull RoundButton rbtnNext,
      @NonNull RecyclerView recycle, @NonNull Toolbar toolBar, @NonNull TextView tvCountdown,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.cvAnswer = cvAnswer;
    this.ivLeft = ivLeft;
    this.nested = nested;
    this.rbtnNext = rbtnNext;
    this.recycle = recycle;
    this.toolBar = toolBar;
    this.tvCountdown = tvCountdown;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. inflate with attach true would
    // return parent instead of the layout root, and bind would then search the wrong view, so the
    // add is done separately below.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. For
    // example, if only tvQuestion is absent, the first seven lookups pass and id is
    // R.id.tvQuestion when control jumps past the block.
    missingId: {
      id = R.id.cvAnswer;
      // findViewById searches rootView and its descendants. Assigning the result to CardView casts
      // it, so a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
      CardView cvAnswer = rootView.findViewById(id);
      if (cvAnswer == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rbtnNext;
      RoundButton rbtnNext = rootView.findViewById(id);
      if (rbtnNext == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = rootView.findViewById(id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // This cast needs the layout's top view to be a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAnswerBinding((RelativeLayout) rootView, cvAnswer, ivLeft, nested, rbtnNext,
          recycle, toolBar, tvCountdown, tvQuestion, tvTitle, tvToolBarTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message ends in
    // id/tvQuestion, for example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
