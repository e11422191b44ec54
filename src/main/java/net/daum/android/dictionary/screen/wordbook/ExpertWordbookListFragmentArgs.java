/*
 * Reads and holds the three required arguments of an expert's wordbook list screen. fromBundle and
 * fromSavedStateHandle each require userId, name and dictionaryType to be present and non-null,
 * throw IllegalArgumentException at the first one that is not, and fill a private map that the
 * getters read. toBundle and toSavedStateHandle write the same keys back out. Builder either
 * copies an existing instance or starts from three explicit values, then builds a new instance
 * from its own map. The key names must match those the expert list's directions class writes.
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

/**
 * Holds the three required arguments of an expert's wordbook list: the expert's user id and name and the dictionary type shown.
 */
public class ExpertWordbookListFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are plain Objects, so one map can hold both the strings and
   * the dictionary type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers use this, and they either fill all three keys or throw, so no instance
   * is ever left partly filled.
   */
  private ExpertWordbookListFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later Builder setters do not reach
   * an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private ExpertWordbookListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExpertWordbookListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExpertWordbookListFragmentArgs __result = new ExpertWordbookListFragmentArgs();
    // Sets the app's class loader so a Parcelable or Serializable dictionaryType can be unpacked.
    // Without it, the bundle could fail to find the class when it reads that value.
    bundle.setClassLoader(ExpertWordbookListFragmentArgs.class.getClassLoader());
    // The checks run in a fixed order: userId, name, dictionaryType. A bundle that lacks both name
    // and dictionaryType reports only name, because the first failure throws.
    if (bundle.containsKey("userId")) {
      String userId;
      // getString returns null when the key holds a value that is not a String. In that case the
      // error says null was passed, not that the argument is missing.
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dictionaryType")) {
      // Uses the same class test as the writers. bundle.get returns whatever is stored, and the
      // cast throws ClassCastException if that value is some other type.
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
   * Reads the values straight from the handle with no Bundle unpacking, so no class loader or
   * Parcelable test is needed. The presence and null rules are the same as in fromBundle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExpertWordbookListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExpertWordbookListFragmentArgs __result = new ExpertWordbookListFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      // get is generic, so a value of the wrong type surfaces as a ClassCastException when it is
      // assigned to the String.
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookDictionaryType getDictionaryType() {
    return (WordbookDictionaryType) arguments.get("dictionaryType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // Same type-based choice as in the directions class: Parcelable first, then Serializable.
      // The null test never matches, since every stored value was checked.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call, so the stored arguments are not shared with the caller.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // Parcelable.class.cast only checks the type; the value itself is stored in the handle
      // unchanged.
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
   * Compares only the arguments. Unlike the directions classes, there is no action id here.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExpertWordbookListFragmentArgs that = (ExpertWordbookListFragmentArgs) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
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

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, using multiplier 31. With userId "a" (hash
    // 97) and name "b" (hash 98), the value goes 1, then 128, then 4066, before dictionaryType's
    // hash is folded in.
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three arguments by name, for logs.
    return "ExpertWordbookListFragmentArgs{"
        + "userId=" + getUserId()
        + ", name=" + getName()
        + ", dictionaryType=" + getDictionaryType()
        + "}";
  }

  /**
   * Supports copy-and-modify. For example, new Builder(args).setName("x").build() yields a copy of
   * args with name "x" and leaves args unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ExpertWordbookListFragmentArgs original) {
      // Copies the original's map, so the setters below never change original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId, @NonNull String name, @NonNull WordbookDictionaryType dictionaryType) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    public ExpertWordbookListFragmentArgs build() {
      // The constructor copies the map again, so the Builder can keep being changed and reused
      // without affecting instances it already built.
      ExpertWordbookListFragmentArgs result = new ExpertWordbookListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    /**
     * These read the Builder's current values, including anything a setter has replaced.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }
  }
}
