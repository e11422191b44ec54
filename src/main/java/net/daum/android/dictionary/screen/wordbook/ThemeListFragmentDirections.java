/*
 * Builds the navigation request that leaves the theme list for a theme's wordbook list, carrying
 * an int theme id and a non-null title. The private constructor makes the static factory the only
 * way to get an action, and the chained setters can replace either value before the object is
 * handed to navigation. The map keys are the ones ThemeWordbookListFragmentArgs.fromBundle reads
 * back on arrival.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.daum.android.dictionary.R;

/**
 * The one action leaving the theme list opens the wordbooks of the tapped theme.
 */
public class ThemeListFragmentDirections {
  /**
   * Private, so no instance of this holder is ever created.
   */
  private ThemeListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionThemeListFragmentToThemeWordbookListFragment actionThemeListFragmentToThemeWordbookListFragment(
      int themeId, @NonNull String title) {
    // The constructor checks the title, so a null title throws IllegalArgumentException here
    // rather than later during navigation.
    return new ActionThemeListFragmentToThemeWordbookListFragment(themeId, title);
  }

  public static class ActionThemeListFragmentToThemeWordbookListFragment implements NavDirections {
    /**
     * The constructor fills both keys, so the getters below never unbox a missing themeId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionThemeListFragmentToThemeWordbookListFragment(int themeId, @NonNull String title) {
      this.arguments.put("themeId", themeId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionThemeListFragmentToThemeWordbookListFragment setThemeId(int themeId) {
      // Overwrites the earlier id on this same object, so every holder of the reference sees the
      // new value.
      this.arguments.put("themeId", themeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionThemeListFragmentToThemeWordbookListFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present, and the constructor fills both, so the bundle always
      // holds an int themeId and a String title.
      if (arguments.containsKey("themeId")) {
        int themeId = (int) arguments.get("themeId");
        __result.putInt("themeId", themeId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_themeListFragment_to_themeWordbookListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getThemeId() {
      return (int) arguments.get("themeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionThemeListFragmentToThemeWordbookListFragment that = (ActionThemeListFragmentToThemeWordbookListFragment) object;
      // For each argument, presence and then value must match. The action id compared last is the
      // same constant for every instance of this class.
      if (arguments.containsKey("themeId") != that.arguments.containsKey("themeId")) {
        return false;
      }
      if (getThemeId() != that.getThemeId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Example: themeId 5 and title "A" (hash 65) give 31 + 5 = 36, then 36 × 31 + 65 = 1181,
      // before the action id is folded in the same way.
      result = 31 * result + getThemeId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionThemeListFragmentToThemeWordbookListFragment(actionId=" + getActionId() + "){"
          + "themeId=" + getThemeId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
