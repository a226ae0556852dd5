/*
 * Typed access to the item_photo_head layout, whose root is a TextView. inflate creates that view
 * and calls bind, which wraps it after a null check; there are no ids to resolve.
 */
package com.ll.module_rabbit_roam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ll.module_rabbit_roam.R;

/**
 * The "add photo" cell of item_photo_head. It has no child views: the root is the whole cell.
 */
public final class ItemPhotoHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPhotoHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get its layout params. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView fails this cast.
    return new ItemPhotoHeadBinding((TextView) rootView);
  }
}
