/*
 * Typed access to the module_permission_item_setting layout, a LinearLayout root with the
 * tvPermissionTitle TextView. inflate builds the views and calls bind, which finds the title by id
 * and returns the binding. When the title is absent, bind throws naming its id.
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

public final class ModulePermissionItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionTitle;

  private ModulePermissionItemSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, yet the root is only attached by the step below.
    View root = inflater.inflate(R.layout.module_permission_item_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ModulePermissionItemSettingBinding((LinearLayout) rootView, tvPermissionTitle);
    }
    // The error reports the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
