/*
 * Reads, holds and writes back the arguments of a theme's wordbook list screen. A screen gets an
 * instance from its incoming Bundle through fromBundle, or from a SavedStateHandle through
 * fromSavedStateHandle. Each reader throws IllegalArgumentException when a key is missing or the
 * title is null, and toBundle and toSavedStateHandle write the same keys back. The Builder copies
 * or creates a map and passes it to the private map constructor, so every path into this class
 * ends with both keys present.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the two required arguments of a theme's wordbook list: the theme id that is loaded and the title shown in the toolbar.
 */
public class ThemeWordbookListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast what they find here and unbox it
   * for themeId.
   */
  private final HashMap arguments = new HashMap();

  private ThemeWordbookListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ThemeWordbookListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that supplied the map do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThemeWordbookListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThemeWordbookListFragmentArgs __result = new ThemeWordbookListFragmentArgs();
    // Lets the Bundle resolve app classes when it unmarshals; reading an int and a String does not
    // rely on it.
    bundle.setClassLoader(ThemeWordbookListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeId")) {
      int themeId;
      // Presence is checked first because getInt returns 0 for a missing key, and that 0 would
      // otherwise pass as a real theme id.
      themeId = bundle.getInt("themeId");
      __result.arguments.put("themeId", themeId);
    } else {
      throw new IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key that is present but holds null is rejected just like a missing one, which keeps
      // getTitle non-null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThemeWordbookListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ThemeWordbookListFragmentArgs __result = new ThemeWordbookListFragmentArgs();
    if (savedStateHandle.contains("themeId")) {
      int themeId;
      // Assignment unboxes the stored value, so a null under the key throws NullPointerException,
      // not IllegalArgumentException.
      themeId = savedStateHandle.get("themeId");
      __result.arguments.put("themeId", themeId);
    } else {
      throw new IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These guards never skip, since both keys are always present, and the resulting bundle is
    // exactly what fromBundle accepts.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("themeId")) {
      int themeId = (int) arguments.get("themeId");
      __result.set("themeId", themeId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThemeWordbookListFragmentArgs that = (ThemeWordbookListFragmentArgs) object;
    // Presence and then value must match for each argument; titles compare by content, not by
    // identity.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: themeId 7 and title "A" (hash 65) give 31 + 7 = 38, then 38 × 31 + 65 = 1243.
    result = 31 * result + getThemeId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThemeWordbookListFragmentArgs{"
        + "themeId=" + getThemeId()
        + ", title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ThemeWordbookListFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int themeId, @NonNull String title) {
      this.arguments.put("themeId", themeId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ThemeWordbookListFragmentArgs build() {
      // The constructor copies the map again, so the Builder can keep changing and building
      // without altering earlier results.
      ThemeWordbookListFragmentArgs result = new ThemeWordbookListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setThemeId(int themeId) {
      this.arguments.put("themeId", themeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Same null rule as fromBundle, so a built instance never holds a null title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getThemeId() {
      return (int) arguments.get("themeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
