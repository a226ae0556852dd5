/*
 * Binds the activity_delete_note layout to nine typed view fields plus its root. inflate builds
 * the tree from that layout, then bind looks up each child by id in a fixed order before the
 * private constructor stores them. All fields are final, and getRoot returns the same root view
 * that bind was given.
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

public final class ActivityDeleteNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as TextView here, whereas ActivityCreateNoteBinding types the same id as EditText. The
   * view in this layout only has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmojo;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as ImageView even though its name starts with tv, so the view with id tv_delete must be
   * an ImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeleteNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView etContent,
      @NonNull TextView etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivEmojo,
      @NonNull ImageView ivPaint, @NonNull TextView tvDate, @NonNull ImageView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivEmojo = ivEmojo;
    this.ivPaint = ivPaint;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without
    // joining it yet; the check below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_delete_note, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteNoteBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Example: if iv_paint is absent, the sixth lookup returns null, id still equals
      // R.id.iv_paint, and the last three lookups are skipped.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout.
      return new ActivityDeleteNoteBinding((ConstraintLayout) rootView, constraintLayout, etContent,
          etTitle, ivBack, ivEmojo, ivPaint, tvDate, tvDelete, tvTitle);
    }
    // id still holds the value from the lookup that failed, so the exception names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
