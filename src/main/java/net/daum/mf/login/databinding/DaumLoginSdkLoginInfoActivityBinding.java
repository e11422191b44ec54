/*
 * Inflates or binds the daum_login_sdk_login_info_activity layout and finds its six required child
 * views by id, exposing them as final fields. inflate builds the tree and passes it to bind, which
 * returns a complete binding or throws an exception naming the first missing id.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.mf.login.R;

/**
 * Binding for the daum_login_sdk_login_info_activity layout: the logged-in account and its logout button.
 */
public final class DaumLoginSdkLoginInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loginId;

  @NonNull
  public final TextView logo;

  @NonNull
  public final Button logout;

  private DaumLoginSdkLoginInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull Button back, @NonNull LinearLayout content, @NonNull ProgressBar loading, @NonNull TextView loginId, @NonNull TextView logo, @NonNull Button logout) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loading = loading;
    this.loginId = loginId;
    this.logo = logo;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkLoginInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkLoginInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.daum_login_sdk_login_info_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkLoginInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a view is missing the break leaves id on it and
    // the message below names that view. Lookups run in this order, and the first miss ends them.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_id;
      TextView loginId = ViewBindings.findChildViewById(rootView, id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DaumLoginSdkLoginInfoActivityBinding((LinearLayout) rootView, back, content, loading, loginId, logo, logout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
