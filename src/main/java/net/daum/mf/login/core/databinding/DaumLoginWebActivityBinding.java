/*
 * Inflates or binds the daum_login_web_activity layout and looks up its four required child views
 * by id, so callers reach them as final fields. Both inflate overloads end in bind, which throws
 * an exception naming the first id it cannot find.
 */
package net.daum.mf.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.mf.login.R;

/**
 * Binding for the daum_login_web_activity layout: the login page WebView container under a header with back and close.
 */
public final class DaumLoginWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout webViewContainer;

  private DaumLoginWebActivityBinding(@NonNull LinearLayout rootView, @NonNull Button back, @NonNull Button close, @NonNull LinearLayout header, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.header = header;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.daum_login_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view and the
    // message below names it; when several views are missing, the first in this order is reported.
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

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DaumLoginWebActivityBinding((LinearLayout) rootView, back, close, header, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
