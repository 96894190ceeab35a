/*
 * Holds the header_treasure layout, a ConstraintLayout root, with nine typed child references: a
 * plain View, three ImageViews, a RecyclerView, two RelativeLayouts and two TextViews. inflate
 * builds the tree and hands it to bind. bind resolves the ids under the root in order and
 * constructs the holder only when all nine exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

public final class HeaderTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so a view of any class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLuckyTitle;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RecyclerView luckyRecycle;

  @NonNull
  public final RelativeLayout rlLucky;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private HeaderTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLuckyTitle, @NonNull ImageView ivRecord, @NonNull ImageView ivRules,
      @NonNull RecyclerView luckyRecycle, @NonNull RelativeLayout rlLucky,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLuckyTitle = ivLuckyTitle;
    this.ivRecord = ivRecord;
    this.ivRules = ivRules;
    this.luckyRecycle = luckyRecycle;
    this.rlLucky = rlLucky;
    this.rlTop = rlTop;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the header comes back unattached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams of parent's type for
    // the root, while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.header_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTreasureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run from divider to tvTitle. If rlTop is absent, for example, the seventh check
    // breaks with id equal to R.id.rlTop, and the last two ids are never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLuckyTitle;
      ImageView ivLuckyTitle = rootView.findViewById(id);
      if (ivLuckyTitle == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.luckyRecycle;
      // Assigning the result to RecyclerView casts it. A view of another class under this id
      // throws ClassCastException, not the NullPointerException below.
      RecyclerView luckyRecycle = rootView.findViewById(id);
      if (luckyRecycle == null) {
        break missingId;
      }

      id = R.id.rlLucky;
      RelativeLayout rlLucky = rootView.findViewById(id);
      if (rlLucky == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other top view fails this cast, and it does so
      // only after all nine lookups have succeeded.
      return new HeaderTreasureBinding((ConstraintLayout) rootView, divider, ivLuckyTitle, ivRecord,
          ivRules, luckyRecycle, rlLucky, rlTop, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
