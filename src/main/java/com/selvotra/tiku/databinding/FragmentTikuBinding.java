/*
 * Binds the fragment_tiku layout, whose root is a NestedScrollView, to thirteen typed fields: a
 * CardView, two ImageViews, a RecyclerView, two RelativeLayouts and seven TextViews. inflate
 * creates the tree and passes it to bind. bind resolves each id under the root in declaration
 * order and builds the holder only when all thirteen are found. The first id that is absent is
 * turned into a resource name and thrown in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvotra.tiku.R;

public final class FragmentTikuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvBox;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTrain;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlStartTrain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvGetTimes;

  @NonNull
  public final TextView tvReliveCount;

  @NonNull
  public final TextView tvReliveTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTrain;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the public
   * fields are never null.
   */
  private FragmentTikuBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvBox,
      @NonNull ImageView ivRule, @NonNull ImageView ivTrain, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlStartTrain,
      @NonNull TextView tvCount, @NonNull TextView tvCountTitle, @NonNull TextView tvGetTimes,
      @NonNull TextView tvReliveCount, @NonNull TextView tvReliveTitle, @NonNull TextView tvStart,
      @NonNull TextView tvStartTrain) {
    this.rootView = rootView;
    this.cvBox = cvBox;
    this.ivRule = ivRule;
    this.ivTrain = ivTrain;
    this.recycle = recycle;
    this.rlInfo = rlInfo;
    this.rlStartTrain = rlStartTrain;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvGetTimes = tvGetTimes;
    this.tvReliveCount = tvReliveCount;
    this.tvReliveTitle = tvReliveTitle;
    this.tvStart = tvStart;
    this.tvStartTrain = tvStartTrain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTikuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and no attach, so the root's
    // layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Passing true would make inflate return parent instead of the layout
    // root, and bind would then look up the ids on parent.
    View root = inflater.inflate(R.layout.fragment_tiku, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTikuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With thirteen checks in a row, the id reported is the earliest missing one in this order.
    // For example, if tvGetTimes and tvStart are both absent, the block exits at tvGetTimes, the
    // ninth lookup, and tvStart is never searched.
    missingId: {
      id = R.id.cvBox;
      CardView cvBox = rootView.findViewById(id);
      if (cvBox == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivTrain;
      ImageView ivTrain = rootView.findViewById(id);
      if (ivTrain == null) {
        break missingId;
      }

      id = R.id.recycle;
      // R.id.recycle is a single constant in the shared R class, and findViewById on rootView
      // limits the search to this tree. A view with the same id in another layout is therefore not
      // picked up.
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlStartTrain;
      RelativeLayout rlStartTrain = rootView.findViewById(id);
      if (rlStartTrain == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvGetTimes;
      TextView tvGetTimes = rootView.findViewById(id);
      if (tvGetTimes == null) {
        break missingId;
      }

      id = R.id.tvReliveCount;
      TextView tvReliveCount = rootView.findViewById(id);
      if (tvReliveCount == null) {
        break missingId;
      }

      id = R.id.tvReliveTitle;
      TextView tvReliveTitle = rootView.findViewById(id);
      if (tvReliveTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartTrain;
      TextView tvStartTrain = rootView.findViewById(id);
      if (tvStartTrain == null) {
        break missingId;
      }

      // The cast needs fragment_tiku's top view to be a NestedScrollView; otherwise
      // ClassCastException is thrown here.
      return new FragmentTikuBinding((NestedScrollView) rootView, cvBox, ivRule, ivTrain, recycle,
          rlInfo, rlStartTrain, tvCount, tvCountTitle, tvGetTimes, tvReliveCount, tvReliveTitle,
          tvStart, tvStartTrain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name, so the
    // message shows id/tvGetTimes, for example, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
