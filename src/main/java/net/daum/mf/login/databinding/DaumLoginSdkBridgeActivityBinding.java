/*
 * Inflates or binds the daum_login_sdk_bridge_activity layout and finds its eleven required child
 * views by id, exposing them as final fields. inflate creates the view tree and hands it to bind.
 * bind either returns a binding holding every view or throws an exception that names the first id
 * it could not find.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for the daum_login_sdk_bridge_activity layout: the login choice screen and its notice page.
 */
public final class DaumLoginSdkBridgeActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutTalkLogin;

  @NonNull
  public final LinearLayout layoutWebLogin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button loginWithKakaoTalk;

  @NonNull
  public final Button loginWithWeb;

  @NonNull
  public final WebView noticeWebview;

  @NonNull
  public final Button webviewClose;

  @NonNull
  public final FrameLayout webviewContainer;

  private DaumLoginSdkBridgeActivityBinding(@NonNull FrameLayout rootView, @NonNull Button back, @NonNull LinearLayout content, @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutTalkLogin, @NonNull LinearLayout layoutWebLogin, @NonNull ProgressBar loading, @NonNull Button loginWithKakaoTalk, @NonNull Button loginWithWeb, @NonNull WebView noticeWebview, @NonNull Button webviewClose, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.layoutFooter = layoutFooter;
    this.layoutTalkLogin = layoutTalkLogin;
    this.layoutWebLogin = layoutWebLogin;
    this.loading = loading;
    this.loginWithKakaoTalk = loginWithKakaoTalk;
    this.loginWithWeb = loginWithWeb;
    this.noticeWebview = noticeWebview;
    this.webviewClose = webviewClose;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkBridgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkBridgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, whatever the caller passed; passing a parent still lets
    // the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.daum_login_sdk_bridge_activity, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkBridgeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out leaves id on the view that was
    // missing. The lookups run in this order and stop at the first miss.
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so these views may sit at any
      // depth under it, and the generic result is cast to the declared type.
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

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_talk_login;
      LinearLayout layoutTalkLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalkLogin == null) {
        break missingId;
      }

      id = R.id.layout_web_login;
      LinearLayout layoutWebLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebLogin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_with_kakao_talk;
      Button loginWithKakaoTalk = ViewBindings.findChildViewById(rootView, id);
      if (loginWithKakaoTalk == null) {
        break missingId;
      }

      id = R.id.login_with_web;
      Button loginWithWeb = ViewBindings.findChildViewById(rootView, id);
      if (loginWithWeb == null) {
        break missingId;
      }

      id = R.id.notice_webview;
      WebView noticeWebview = ViewBindings.findChildViewById(rootView, id);
      if (noticeWebview == null) {
        break missingId;
      }

      id = R.id.webview_close;
      Button webviewClose = ViewBindings.findChildViewById(rootView, id);
      if (webviewClose == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DaumLoginSdkBridgeActivityBinding((FrameLayout) rootView, back, content, layoutFooter, layoutTalkLogin, layoutWebLogin, loading, loginWithKakaoTalk, loginWithWeb, noticeWebview, webviewClose, webviewContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
