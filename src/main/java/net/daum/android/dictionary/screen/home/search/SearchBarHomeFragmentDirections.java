/*
 * Builds the navigation action to the simple-search destination from the search-bar home screen,
 * with one optional simpleCardUri argument. The factory returns an action with an empty map.
 * setSimpleCardUri may store a card URI or null, and getArguments turns the map into a Bundle,
 * while getActionId supplies the destination.
 */
package net.daum.android.dictionary.screen.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.KakaoLinkOpenSimpleCardUri;

public class SearchBarHomeFragmentDirections {
  private SearchBarHomeFragmentDirections() {
  }

  @NonNull
  public static ActionShowSimpleSearch actionShowSimpleSearch() {
    return new ActionShowSimpleSearch();
  }

  public static class ActionShowSimpleSearch implements NavDirections {
    /**
     * The key can be absent, present with null, or present with a value. equals treats absent and
     * null as different states.
     */
    private final HashMap arguments = new HashMap();

    private ActionShowSimpleSearch() {
    }

    @NonNull
    public ActionShowSimpleSearch setSimpleCardUri(
        @Nullable KakaoLinkOpenSimpleCardUri simpleCardUri) {
      // Unlike the other actions in this package, null is accepted here and stored as is.
      this.arguments.put("simpleCardUri", simpleCardUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("simpleCardUri")) {
        KakaoLinkOpenSimpleCardUri simpleCardUri = (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
        // The path depends on whether the class implements Parcelable. A null value also goes
        // through putParcelable, since the cast of null succeeds.
        if (Parcelable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class) || simpleCardUri == null) {
          __result.putParcelable("simpleCardUri", Parcelable.class.cast(simpleCardUri));
        } else if (Serializable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class)) {
          __result.putSerializable("simpleCardUri", Serializable.class.cast(simpleCardUri));
        } else {
          throw new UnsupportedOperationException(KakaoLinkOpenSimpleCardUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the key was never set, it is still written with a null value, so the receiving
        // Bundle always contains "simpleCardUri".
        __result.putSerializable("simpleCardUri", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionShowSimpleSearch;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public KakaoLinkOpenSimpleCardUri getSimpleCardUri() {
      return (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowSimpleSearch that = (ActionShowSimpleSearch) object;
      // An action whose URI was never set and one set explicitly to null are unequal here, even
      // though getSimpleCardUri returns null for both.
      if (arguments.containsKey("simpleCardUri") != that.arguments.containsKey("simpleCardUri")) {
        return false;
      }
      if (getSimpleCardUri() != null ? !getSimpleCardUri().equals(that.getSimpleCardUri()) : that.getSimpleCardUri() != null) {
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
      // Worked example: with no URI and action id a, result is 31 * (31 + 0) + a = 961 + a.
      result = 31 * result + (getSimpleCardUri() != null ? getSimpleCardUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowSimpleSearch(actionId=" + getActionId() + "){"
          + "simpleCardUri=" + getSimpleCardUri()
          + "}";
    }
  }
}
