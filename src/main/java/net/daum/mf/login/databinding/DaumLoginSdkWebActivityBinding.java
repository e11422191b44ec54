/*
 * Inflates or binds the daum_login_sdk_web_activity layout and finds its two required child views,
 * the loading indicator and the WebView container, by id. inflate passes the new tree to bind,
 * which returns the binding or throws an exception naming the first missing id.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.mf.login.R;

/**
 * Binding for the daum_login_sdk_web_activity layout: a container for the WebView and a loading view.
 */
public final class DaumLoginSdkWebActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout webViewContainer;

  private DaumLoginSdkWebActivityBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, which must be non-null when attachToParent is true,
    // is attached just below.
    View root = inflater.inflate(R.layout.daum_login_sdk_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view was missing, checking
    // loading before the container.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DaumLoginSdkWebActivityBinding((FrameLayout) rootView, loading, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
