/*
 * Builds the navigation action from the app info screen to the simple web screen, carrying a
 * required title and url. The factory method passes both strings to the action's constructor,
 * which rejects null, and the setters replace them under the same check. getArguments turns the
 * map into the Bundle the destination reads, and getActionId names the navigation graph action to
 * follow.
 */
package net.daum.android.dictionary.screen.setting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;

/**
 * The way from the app info screen to a simple web page (the open source licences).
 */
public class AppInfoFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private AppInfoFragmentDirections() {
  }

  @NonNull
  public static ActionAppInfoFragmentToSimpleAppWebFragment actionAppInfoFragmentToSimpleAppWebFragment(@NonNull String title, @NonNull String url) {
    return new ActionAppInfoFragmentToSimpleAppWebFragment(title, url);
  }

  public static class ActionAppInfoFragmentToSimpleAppWebFragment implements NavDirections {
    /**
     * Holds title and url by name; the constructor puts both, so the containsKey branches below
     * hold for every constructed action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAppInfoFragmentToSimpleAppWebFragment(@NonNull String title, @NonNull String url) {
      // @NonNull is only an annotation, so this run-time check throws IllegalArgumentException
      // before anything is stored.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    /**
     * Returns this so calls chain; a null title throws and the previous title stays.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAppInfoFragmentToSimpleAppWebFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAppInfoFragmentToSimpleAppWebFragment setUrl(@NonNull String url) {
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
      // A new Bundle on each call, so changing it does not touch this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; equals and hashCode both include it.
      return R.id.action_appInfoFragment_to_simpleAppWebFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAppInfoFragmentToSimpleAppWebFragment that = (ActionAppInfoFragmentToSimpleAppWebFragment) object;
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
      // Two actions with the same strings but different action ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: title hash t, url hash u and action id a give 31 * (31 * (31 + t) + u) + a.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAppInfoFragmentToSimpleAppWebFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
