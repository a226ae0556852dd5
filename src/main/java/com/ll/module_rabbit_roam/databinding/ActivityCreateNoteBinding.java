/*
 * Gives callers typed, direct references to the views of the activity_create_note layout, so that
 * no code looks them up again. Both inflate overloads build the view tree and pass its root to
 * bind, and callers can also call bind directly on a tree they inflated themselves. bind finds the
 * 15 child views by id and hands them, with the root, to the private constructor. Every field is
 * final and set once, so one binding always describes one view tree.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class ActivityCreateNoteBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBq;

  @NonNull
  public final ImageView ivBqSel;

  @NonNull
  public final ImageView ivLy;

  @NonNull
  public final ImageView ivLySel;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final ImageView ivZtSel;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityCreateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivBq,
      @NonNull ImageView ivBqSel, @NonNull ImageView ivLy, @NonNull ImageView ivLySel,
      @NonNull ImageView ivZt, @NonNull ImageView ivZtSel, @NonNull RecyclerView rvEmoji,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvCommit, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivBq = ivBq;
    this.ivBqSel = ivBqSel;
    this.ivLy = ivLy;
    this.ivLySel = ivLySel;
    this.ivZt = ivZt;
    this.ivZtSel = ivZtSel;
    this.rvEmoji = rvEmoji;
    this.rvPhoto = rvPhoto;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is still passed so that the root receives layout params
    // that match the parent's type.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    // Attaching by hand keeps the root in hand equal to the inflated layout; with attach true,
    // LayoutInflater would return the parent instead. A null parent with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If et_title were absent, id would
      // still hold R.id.et_title when the break fires, so the message names that view and the
      // remaining 12 lookups never run.
      id = R.id.constraintLayout;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bq;
      ImageView ivBq = rootView.findViewById(id);
      if (ivBq == null) {
        break missingId;
      }

      id = R.id.iv_bq_sel;
      ImageView ivBqSel = rootView.findViewById(id);
      if (ivBqSel == null) {
        break missingId;
      }

      id = R.id.iv_ly;
      ImageView ivLy = rootView.findViewById(id);
      if (ivLy == null) {
        break missingId;
      }

      id = R.id.iv_ly_sel;
      ImageView ivLySel = rootView.findViewById(id);
      if (ivLySel == null) {
        break missingId;
      }

      id = R.id.iv_zt;
      ImageView ivZt = rootView.findViewById(id);
      if (ivZt == null) {
        break missingId;
      }

      id = R.id.iv_zt_sel;
      ImageView ivZtSel = rootView.findViewById(id);
      if (ivZtSel == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = rootView.findViewById(id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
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

      // Reached only when all 15 lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityCreateNoteBinding((ConstraintLayout) rootView, constraintLayout, etContent,
          etTitle, ivBack, ivBq, ivBqSel, ivLy, ivLySel, ivZt, ivZtSel, rvEmoji, rvPhoto, tvCommit,
          tvDate, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
