/*
 * Gives typed, null-checked access to the item_home_note layout, a LinearLayout root with two
 * ImageViews and three TextViews. Both inflate overloads end in bind, which finds each child by id
 * and passes them all to the private constructor. A binding therefore exists only once every view
 * was found; otherwise bind throws with the name of the first missing id.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class ItemHomeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojo;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmojo,
      @NonNull ImageView ivPaint, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmojo = ivEmojo;
    this.ivPaint = ivPaint;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for it, but attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_home_note, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first absent view.
    // The views are checked in the order ivEmojo, ivPaint, tvContent, tvDate, tvTitle.
    missingId: {
      id = R.id.iv_emojo;
      ImageView ivEmojo = rootView.findViewById(id);
      if (ivEmojo == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView ivPaint = rootView.findViewById(id);
      if (ivPaint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails.
      return new ItemHomeNoteBinding((LinearLayout) rootView, ivEmojo, ivPaint, tvContent, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
