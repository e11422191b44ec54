/*
 * Moves the rename form's arguments between a Bundle or SavedStateHandle and a map owned by each
 * instance. fromBundle and fromSavedStateHandle require both keys and a non-null title, and throw
 * IllegalArgumentException otherwise. toBundle and toSavedStateHandle write the same keys back, so
 * the matching reader accepts their output. The Builder either copies an existing instance or
 * starts from an id and a title, and each build passes a copy of its map to the private
 * constructor.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the two required arguments of the rename form: the wordbook id and its current title.
 */
public class WordbookEditFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value, read through casts by every getter.
   */
  private final HashMap arguments = new HashMap();

  private WordbookEditFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WordbookEditFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookEditFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WordbookEditFormFragmentArgs __result = new WordbookEditFormFragmentArgs();
    // Lets the Bundle resolve app classes during unmarshalling; reading an int and a String does
    // not rely on it.
    bundle.setClassLoader(WordbookEditFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      // Presence is tested first because getInt returns 0 for a missing key, so absence becomes an
      // error rather than id 0.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A title key holding null is rejected just as a missing one is.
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
  public static WordbookEditFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookEditFormFragmentArgs __result = new WordbookEditFormFragmentArgs();
    if (savedStateHandle.contains("id")) {
      int id;
      // Assignment unboxes the stored Integer, so a null under the key throws
      // NullPointerException, not IllegalArgumentException.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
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
  public int getId() {
    return (int) arguments.get("id");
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
    // Both guards always pass, since every path into this class stores both keys.
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.putInt("id", id);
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
    // A new handle is built on each call, holding only these two entries.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.set("id", id);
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
    WordbookEditFormFragmentArgs that = (WordbookEditFormFragmentArgs) object;
    // Presence and then value must match for id and for title, and titles compare by content.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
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
    // Example: id 12 and title "A" (hash 65) give (31 + 12) × 31 + 65 = 1398.
    result = 31 * result + getId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WordbookEditFormFragmentArgs{"
        + "id=" + getId()
        + ", title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookEditFormFragmentArgs original) {
      // Copies the original's map, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int id, @NonNull String title) {
      this.arguments.put("id", id);
      // The id is stored before the title check, but a null title still throws before the Builder
      // can be used.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public WordbookEditFormFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep changing without affecting earlier
      // results.
      WordbookEditFormFragmentArgs result = new WordbookEditFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Same null rule as the readers, so a built instance never holds a null title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getId() {
      return (int) arguments.get("id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
