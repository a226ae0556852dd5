/*
 * Binds the activity_rabbit_guide layout to two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate produces the tree and delegates to bind, which checks the four
 * ids in order and builds the binding only if all are present. Nothing is configured on the views
 * here; callers set content and listeners through the public fields.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class ActivityRabbitGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityRabbitGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivNext, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivNext = ivNext;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRabbitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRabbitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that bind receives the layout's own root; it is
    // then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rabbit_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRabbitGuideBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Example: if textView is missing, the third lookup returns null, id stays R.id.textView,
      // and the textView2 lookup never runs.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new ActivityRabbitGuideBinding((ConstraintLayout) rootView, imageView, ivNext,
          textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
