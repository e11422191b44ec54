/*
 * Converts the notice list argument, a single non-null NoticeType, between a Bundle or
 * SavedStateHandle and a typed getter. Reading checks that the key exists, that NoticeType is
 * Parcelable or Serializable when reading a Bundle, and that the value is non-null. Writing picks
 * putParcelable or putSerializable by the type's kind. Builder either takes the type directly or
 * copies another instance, and build hands its map to the private constructor, which copies it.
 */
package net.daum.android.dictionary.screen.setting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.NoticeType;

/**
 * Arguments of the notice list: which list to show (notices or guides), required and non-null.
 */
public class NoticeFragmentArgs implements NavArgs {
  /**
   * The only key is "type"; every path that creates an instance stores it non-null.
   */
  private final HashMap arguments = new HashMap();

  private NoticeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoticeFragmentArgs(HashMap argumentsMap) {
    // Copy of the builder's map, so reusing the builder after build leaves this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoticeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoticeFragmentArgs __result = new NoticeFragmentArgs();
    // Set before get so the NoticeType value can be unparcelled.
    bundle.setClassLoader(NoticeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      NoticeType type;
      // Checks the class, not the value: a NoticeType that is neither Parcelable nor Serializable
      // makes every read throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(NoticeType.class) || Serializable.class.isAssignableFrom(NoticeType.class)) {
        type = (NoticeType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(NoticeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      // No default value exists, so a bundle without "type" fails instead of yielding null.
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoticeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NoticeFragmentArgs __result = new NoticeFragmentArgs();
    if (savedStateHandle.contains("type")) {
      NoticeType type;
      // Cast on assignment with no kind check; a value that is not a NoticeType fails with
      // ClassCastException.
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NoticeType getType() {
    return (NoticeType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      NoticeType type = (NoticeType) arguments.get("type");
      // Parcelable wins when NoticeType is both; a type that is neither throws, matching the check
      // in fromBundle.
      if (Parcelable.class.isAssignableFrom(NoticeType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(NoticeType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(NoticeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      NoticeType type = (NoticeType) arguments.get("type");
      // Mirrors toBundle so fromSavedStateHandle can read the value back.
      if (Parcelable.class.isAssignableFrom(NoticeType.class) || type == null) {
        __result.set("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(NoticeType.class)) {
        __result.set("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(NoticeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NoticeFragmentArgs that = (NoticeFragmentArgs) object;
    // Key presence and then the value are compared; with a single key this amounts to comparing
    // the types.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a type with hash h gives 31 * 1 + h = 31 + h.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoticeFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NoticeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the required type up front, so build never yields an instance without it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull NoticeType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public NoticeFragmentArgs build() {
      NoticeFragmentArgs result = new NoticeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull NoticeType type) {
      // A null type throws here and the previous value stays.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Reads back the type currently set on the builder.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public NoticeType getType() {
      return (NoticeType) arguments.get("type");
    }
  }
}
