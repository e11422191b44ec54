/*
 * Holds the views of the prompt dialog layout: a TextView for the page's message and an EditText
 * for the user's answer. Every inflate ends in bind. bind looks up both children by id and fails
 * if either is missing, so a binding never holds a null view.
 */
package net.daum.mf.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.mf.login.common.R;

/**
 * Binding for the daum_login_sdk_js_prompt_view layout: the message and input of a page's prompt() dialog.
 */
public final class DaumLoginSdkJsPromptViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView message;

  private DaumLoginSdkJsPromptViewBinding(@NonNull LinearLayout rootView, @NonNull EditText description, @NonNull TextView message) {
    this.rootView = rootView;
    this.description = description;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned root is the inflated layout itself. The
    // add to the parent is done separately below.
    View root = inflater.inflate(R.layout.daum_login_sdk_js_prompt_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The one-argument inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failure reports the view that was missing.
    int id;
    missingId: {
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The layout's root is expected to be a LinearLayout.
      return new DaumLoginSdkJsPromptViewBinding((LinearLayout) rootView, description, message);
    }
    // If the message view is absent, id is still R.id.message. The exception then names that
    // resource, such as "Missing required view with ID: <package>:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
