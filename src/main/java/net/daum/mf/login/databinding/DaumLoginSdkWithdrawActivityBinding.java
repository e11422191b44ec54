/*
 * Inflates or binds the daum_login_sdk_withdraw_activity layout and finds its four required child
 * views by id: back, close, the loading indicator and the WebView container. Both inflate
 * overloads end in bind, which returns a full binding or throws an exception naming the first id
 * it cannot find.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.mf.login.R;

/**
 * Binding for the daum_login_sdk_withdraw_activity layout: a header with back and close over the WebView container.
 */
public final class DaumLoginSdkWithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button close;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout webViewContainer;

  private DaumLoginSdkWithdrawActivityBinding(@NonNull LinearLayout rootView, @NonNull Button back, @NonNull Button close, @NonNull ProgressBar loading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.loading = loading;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflation never attaches; a given parent only sets
    // layout parameters, and the explicit addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.daum_login_sdk_withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkWithdrawActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it on the missing view; the order
    // here decides which view is reported when several are absent.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      // The root has to be a LinearLayout, or the cast throws ClassCastException.
      return new DaumLoginSdkWithdrawActivityBinding((LinearLayout) rootView, back, close, loading, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
