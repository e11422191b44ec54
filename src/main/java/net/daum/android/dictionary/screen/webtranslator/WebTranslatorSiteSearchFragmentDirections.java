/*
 * Builds the two navigation actions that leave the site search, each a NavDirections object
 * holding an action id and a checked argument map. Both action constructors are private, so
 * callers obtain an action only from the static factory methods, then may adjust its arguments
 * through chained setters before the navigation component reads getActionId and getArguments. The
 * add-form action writes the title, url and language keys that
 * WebTranslatorSiteAddFormFragmentArgs.fromBundle requires, so its bundle passes that method's
 * checks.
 */
package net.daum.android.dictionary.screen.webtranslator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WebTranslatorLanguage;

/**
 * Navigation actions that leave the site search: open a found site in the browser, or add it
 * as a bookmarked site.
 */
public class WebTranslatorSiteSearchFragmentDirections {
  /**
   * Private so the class is never instantiated; it only groups the factories and the action types.
   */
  private WebTranslatorSiteSearchFragmentDirections() {
  }

  /**
   * Parameter order here is language, title, url, unlike the add-form factory below. Title and url
   * are both Strings, so swapping them still compiles and silently exchanges the two values.
   */
  @NonNull
  public static ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment actionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment(@NonNull WebTranslatorLanguage language, @NonNull String title, @NonNull String url) {
    return new ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment(language, title, url);
  }

  /**
   * Takes title, url, language, the same order as WebTranslatorSiteAddFormFragmentArgs.Builder.
   */
  @NonNull
  public static ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment actionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment(@NonNull String title, @NonNull String url, @NonNull WebTranslatorLanguage language) {
    return new ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment(title, url, language);
  }

  public static class ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment implements NavDirections {
    /**
     * Construction fills all three keys and the setters only replace values, so every key stays
     * present for the object's lifetime and the getters never see a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment(@NonNull WebTranslatorLanguage language, @NonNull String title, @NonNull String url) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment setLanguage(@NonNull WebTranslatorLanguage language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned bundle leaves this action's
      // map untouched.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("language")) {
        WebTranslatorLanguage language = (WebTranslatorLanguage) arguments.get("language");
        // Parcelable is tried first, and a null value also takes this branch. Otherwise an enum or
        // other Serializable type goes through putSerializable, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || language == null) {
          __outBundle.putParcelable("language", Parcelable.class.cast(language));
        } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
          __outBundle.putSerializable("language", Serializable.class.cast(language));
        } else {
          throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    /**
     * The casts in these getters hold because each key only ever receives the type its setter and
     * constructor accept.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public WebTranslatorLanguage getLanguage() {
      return (WebTranslatorLanguage) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public int getActionId() {
      // Action id from the app's resources. It takes part in equals and hashCode, so two actions
      // with equal arguments but different ids are not equal.
      return R.id.action_webTranslatorSiteSearchFragment_to_webTranslatorBrowserFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment that = (ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment) object;
      // Key presence is compared before values, so an absent key and a null value stay distinct.
      // The action id is checked last, after all arguments match.
      if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
        return false;
      }
      if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With hashes h1, h2 and h3 for language, title and url, and action id a, the fold gives
      // 923521 + 29791*h1 + 961*h2 + 31*h3 + a, wrapping on int overflow.
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebTranslatorSiteSearchFragmentToWebTranslatorBrowserFragment(actionId=" + getActionId() + "){"
          + "language=" + getLanguage()
          + ", title=" + getTitle()
          + ", url=" + getUrl()
          + "}";
    }
  }

  public static class ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment implements NavDirections {
    /**
     * Same layout as the browser action's map. The keys it holds are the exact set that
     * WebTranslatorSiteAddFormFragmentArgs.fromBundle demands, and none may be null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment(@NonNull String title, @NonNull String url, @NonNull WebTranslatorLanguage language) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment setLanguage(@NonNull WebTranslatorLanguage language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes title, url and language, so WebTranslatorSiteAddFormFragmentArgs.fromBundle on this
      // bundle finds every key with a non-null value and rebuilds an object whose getters return
      // these same values.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (arguments.containsKey("language")) {
        WebTranslatorLanguage language = (WebTranslatorLanguage) arguments.get("language");
        // The language goes in through putParcelable or putSerializable, and fromBundle reads it
        // back with bundle.get, which accepts either form.
        if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || language == null) {
          __outBundle.putParcelable("language", Parcelable.class.cast(language));
        } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
          __outBundle.putSerializable("language", Serializable.class.cast(language));
        } else {
          throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebTranslatorLanguage getLanguage() {
      return (WebTranslatorLanguage) arguments.get("language");
    }

    @Override
    public int getActionId() {
      // The action id differs from the browser action's, which keeps the two action types apart in
      // equals and hashCode even when their arguments match.
      return R.id.action_webTranslatorSiteSearchFragment_to_webTranslatorSiteAddFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment that = (ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment) object;
      // Compares title, url and language in that order, with presence checked before each value,
      // then the action id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
        return false;
      }
      if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as the browser action, but in the order title, url, language, so equal values
      // give a different hash than they would there.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebTranslatorSiteSearchFragmentToWebTranslatorSiteAddFormFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", language=" + getLanguage()
          + "}";
    }
  }
}
