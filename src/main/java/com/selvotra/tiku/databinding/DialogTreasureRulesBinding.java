/*
 * Gives typed access to the dialog_treasure_rules layout: its RelativeLayout root, an ImageView
 * and an inner RelativeLayout. inflate builds the tree and delegates to bind. bind looks up both
 * ids under the root and returns the holder only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.selvotra.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

public final class DialogTreasureRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  private DialogTreasureRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching happens separately so that the returned
    // root is this layout's own top view, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_treasure_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // ivClose is checked first, so if both views are absent the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent is declared as a RelativeLayout, so a view of another class under this id fails
      // the cast here instead of failing the null check.
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogTreasureRulesBinding((RelativeLayout) rootView, ivClose, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
