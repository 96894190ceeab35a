/*
 * Wraps an inflated answer-option row for AnswerActivity's adapter. bind() casts the root to
 * TextView and stores that one object as both rootView and tvOption.
 */
package com.selvotra.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

/** Binds R.layout.item_answer_option: one answer option, its root a TextView. */
public final class ItemAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOption;

  private ItemAnswerOptionBinding(@NonNull TextView rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches the row
    // only when asked.
    View root = inflater.inflate(R.layout.item_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerOptionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a TextView.
    return new ItemAnswerOptionBinding((TextView) rootView, (TextView) rootView);
  }
}
