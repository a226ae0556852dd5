/*
 * Binds the dialog_create_finish layout: a Guideline, an ImageView and two TextViews under a
 * ConstraintLayout root. Building goes through inflate, then bind, then the private constructor,
 * and any missing id stops construction with an exception naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

public final class DialogCreateFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is required like any other field,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvResume;

  private DialogCreateFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView imageView3, @NonNull TextView tvFinish,
      @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.tvFinish = tvFinish;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent as the layout-params source; the attach step follows only on
    // request.
    View root = inflater.inflate(R.layout.dialog_create_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFinishBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Lookups go in this order; if tv_finish were absent, the third check breaks out with id
      // equal to R.id.tv_finish and tv_resume is never looked up.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views. The root must be a ConstraintLayout.
      return new DialogCreateFinishBinding((ConstraintLayout) rootView, guideline2, imageView3,
          tvFinish, tvResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
