/*
 * Carries the four word-list arguments (authority, id, title, dictionaryType) between a Bundle or
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle check each key in turn
 * and throw at the first one that is missing or null. toBundle and toSavedStateHandle write the
 * values back under the same key names, so a result can be read again by the matching from method.
 * Builder fills the same kind of map, either from four checked values or by copying existing args,
 * and build copies it into a new instance.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;

/**
 * Holds the four required arguments of a wordbook's word list, under the keys the actions leading here write: authority, id, title and dictionaryType.
 */
public class WordbookWordListFragmentArgs implements NavArgs {
  /**
   * The map always holds every key, because each path that creates an instance (fromBundle,
   * fromSavedStateHandle, Builder) either puts all four keys or throws first; the getters cast and
   * unbox on that basis.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static from methods, which fill the map themselves after construction.
   */
  private WordbookWordListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WordbookWordListFragmentArgs(HashMap argumentsMap) {
    // The entries are copied rather than the builder's map being kept, so calling a setter on the
    // Builder after build leaves the built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookWordListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WordbookWordListFragmentArgs __result = new WordbookWordListFragmentArgs();
    // The bundle needs this class's loader so that bundle.get can rebuild the app's own enum or
    // Parcelable values for authority and dictionaryType; without it, reading those values can
    // fail with a class-not-found error.
    bundle.setClassLoader(WordbookWordListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authority")) {
      // An enum passes this check because every Java enum implements Serializable through Enum.
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        // Plain get with a cast, since the value may have been stored by putParcelable or
        // putSerializable; toBundle picks between the two.
        WordbookUserAuthority authority = (WordbookUserAuthority) bundle.get("authority");
        if (authority == null) {
          throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("authority", authority);
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("id")) {
      int id;
      // getInt returns a primitive, so id has no null case; only its absence is an error.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Handled the same way as authority: the key must be present, the value must be non-null, and
    // the type must be Parcelable or Serializable.
    if (bundle.containsKey("dictionaryType")) {
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) bundle.get("dictionaryType");
        if (dictionaryType == null) {
          throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dictionaryType", dictionaryType);
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, but SavedStateHandle.get returns the stored object
   * directly, with no class loader or type test; the target type of each assignment makes the
   * cast.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookWordListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookWordListFragmentArgs __result = new WordbookWordListFragmentArgs();
    if (savedStateHandle.contains("authority")) {
      WordbookUserAuthority authority;
      authority = savedStateHandle.get("authority");
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("id")) {
      int id;
      // The value comes back boxed and is unboxed into id here.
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
    if (savedStateHandle.contains("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      dictionaryType = savedStateHandle.get("dictionaryType");
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionaryType", dictionaryType);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for an instance built by this class, because every creation path rejects a null
   * authority.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookUserAuthority getAuthority() {
    return (WordbookUserAuthority) arguments.get("authority");
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Unboxes the stored Integer; this relies on id always being present in the map.
    return (int) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookDictionaryType getDictionaryType() {
    return (WordbookDictionaryType) arguments.get("dictionaryType");
  }

  /**
   * The values come from the map in the order authority, id, title, dictionaryType, and any
   * missing key is skipped rather than treated as an error.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authority")) {
      WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
      // The Parcelable test comes first, and a null value also takes this branch and is stored as
      // a null Parcelable; a non-Parcelable enum falls through to putSerializable.
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
        __result.putParcelable("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        __result.putSerializable("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.putInt("id", id);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // Same branch choice as for authority: putParcelable for a Parcelable type or a null value,
      // otherwise putSerializable.
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
        __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
      } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores each value with set, so fromSavedStateHandle can read back the
   * same keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authority")) {
      WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
      // Same branch choice as in toBundle; the cast only fixes the static type passed to set.
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
        __result.set("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        __result.set("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
        __result.set("dictionaryType", Parcelable.class.cast(dictionaryType));
      } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        __result.set("dictionaryType", Serializable.class.cast(dictionaryType));
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two args are equal when they have the same class, the same key presence and equal values for
   * all four arguments; the getters compare enums and title with equals and id with ==.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WordbookWordListFragmentArgs that = (WordbookWordListFragmentArgs) object;
    // A key that is present on one side only makes the two unequal even before the values are
    // compared.
    if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
      return false;
    }
    if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
      return false;
    }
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
    if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
      return false;
    }
    if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the four fields with the 31-multiplier scheme in the order authority, id, title,
   * dictionaryType, so the same values always give the same hash. For example, with object hashes
   * of 0 and id 5 the steps give 31, 966, 29946 and then 928326.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
    result = 31 * result + getId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
    return result;
  }

  /**
   * Formats all four values through the getters; the enums print through their own toString.
   */
  @Override
  public String toString() {
    return "WordbookWordListFragmentArgs{"
        + "authority=" + getAuthority()
        + ", id=" + getId()
        + ", title=" + getTitle()
        + ", dictionaryType=" + getDictionaryType()
        + "}";
  }

  /**
   * Collects arguments in its own map and hands them to the private constructor in build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's arguments so that a single value can be changed through a
     * setter before build.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookWordListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The null checks run in parameter order and each value is stored once it passes, so with a
     * null title the exception is thrown after authority and id are already in the map; the
     * builder is never returned in that case.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookUserAuthority authority, int id, @NonNull String title, @NonNull WordbookDictionaryType dictionaryType) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      this.arguments.put("id", id);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    public WordbookWordListFragmentArgs build() {
      // Each call produces a new instance holding its own copy of the current map, so one builder
      // can produce several args.
      WordbookWordListFragmentArgs result = new WordbookWordListFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null the same way fromBundle does, so a built instance can never hold a null
     * authority.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthority(@NonNull WordbookUserAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      // id is a primitive, so it is stored boxed without a null check.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Replaces any title already set, for example one copied from the original args.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
      // Rejects null here so that build never yields args that toBundle would write as a null
      // Parcelable.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    /**
     * Reads the builder's current map, which holds all four keys after either constructor.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public WordbookUserAuthority getAuthority() {
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getId() {
      // Unboxes the stored Integer, which is present after either constructor.
      return (int) arguments.get("id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }
  }
}
