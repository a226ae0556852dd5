/*
 * Typed access to the module_permission_item_userinfo layout: a LinearLayout root with a title
 * TextView and a value TextView. inflate creates the views and calls bind, which looks up both by
 * id. The binding is built only when both exist; otherwise bind throws with the missing id's
 * resource name.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

public final class ModulePermissionItemUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPermissionValue;

  private ModulePermissionItemUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPermissionTitle, @NonNull TextView tvPermissionValue) {
    this.rootView = rootView;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPermissionValue = tvPermissionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without the root being attached. Attachment, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_permission_item_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked first, so when both views are absent the message names
    // tv_permission_title.
    missingId: {
      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_value;
      TextView tvPermissionValue = rootView.findViewById(id);
      if (tvPermissionValue == null) {
        break missingId;
      }

      // Throws a cast error if the root is not a LinearLayout.
      return new ModulePermissionItemUserinfoBinding((LinearLayout) rootView, tvPermissionTitle, tvPermissionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
