/*
 * Typed access to the item_photo layout, a FrameLayout root around one Material
 * ShapeableImageView. inflate creates the views and calls bind, which looks up the image by id and
 * builds the binding. If the image is absent, bind throws with the id's resource name.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ll.module_rabbit_roam.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  private ItemPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.shapeableImageView = shapeableImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below when attachToParent
    // is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = rootView.findViewById(id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemPhotoBinding((FrameLayout) rootView, shapeableImageView);
    }
    // getResourceName gives the id's readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
