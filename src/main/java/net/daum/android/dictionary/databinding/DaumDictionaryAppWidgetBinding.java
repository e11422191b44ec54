/*
 * Holds typed references to the three child views of the app widget layout: a RelativeLayout root
 * with two image buttons and a title text. Every inflate overload ends in bind, and callers may
 * also pass an existing root view to bind directly. bind looks up each child by id and throws as
 * soon as one is absent.
 */
package net.daum.android.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.dictionary.R;

public final class DaumDictionaryAppWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetDictionaryButton;

  @NonNull
  public final TextView widgetDictionaryTitle;

  @NonNull
  public final ImageView widgetWordbookButton;

  private DaumDictionaryAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetDictionaryButton, @NonNull TextView widgetDictionaryTitle,
      @NonNull ImageView widgetWordbookButton) {
    this.rootView = rootView;
    this.widgetDictionaryButton = widgetDictionaryButton;
    this.widgetDictionaryTitle = widgetDictionaryTitle;
    this.widgetWordbookButton = widgetWordbookButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumDictionaryAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumDictionaryAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent can still supply layout params, and then
    // adds the view itself when asked. The returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.daum_dictionary_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumDictionaryAppWidgetBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so an early exit from the labeled block
    // still knows which view was missing.
    int id;
    missingId: {
      id = R.id.widget_dictionary_button;
      ImageView widgetDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetDictionaryButton == null) {
        break missingId;
      }

      id = R.id.widget_dictionary_title;
      TextView widgetDictionaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetDictionaryTitle == null) {
        break missingId;
      }

      id = R.id.widget_wordbook_button;
      ImageView widgetWordbookButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetWordbookButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DaumDictionaryAppWidgetBinding((RelativeLayout) rootView, widgetDictionaryButton,
          widgetDictionaryTitle, widgetWordbookButton);
    }
    // Turns the numeric id of the failed lookup into its resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
