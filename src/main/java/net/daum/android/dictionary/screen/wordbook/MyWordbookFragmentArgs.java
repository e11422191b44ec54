/*
 * Carries the single required argument of the my-wordbook screen, a WordbookUserAuthority under
 * the key "authority", between a Navigation Bundle or a SavedStateHandle and typed Java access.
 * fromBundle and fromSavedStateHandle read that key and throw if it is missing or null, so
 * instances they return always hold an authority. toBundle and toSavedStateHandle write it back
 * under the same key. The nested Builder assembles or copies a set of values and hands its map to
 * the private constructor, which copies it.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.WordbookUserAuthority;

public class MyWordbookFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; filled by the read factories or the builder, and read by the getter
   * and the two writers.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; used by the two read factories, which then fill it.
   */
  private MyWordbookFragmentArgs() {
  }

  private MyWordbookFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setAuthority calls on that builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyWordbookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyWordbookFragmentArgs __result = new MyWordbookFragmentArgs();
    // Set before reading, so the Bundle can unmarshal the app's own Parcelable or Serializable
    // class with the app's class loader.
    bundle.setClassLoader(MyWordbookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authority")) {
      // Checks the declared class, not the value; an enum passes because every enum is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        // The cast throws ClassCastException if the key holds a value of another type.
        WordbookUserAuthority authority = (WordbookUserAuthority) bundle.get("authority");
        if (authority == null) {
          throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("authority", authority);
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This argument has no default value, so its absence is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyWordbookFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MyWordbookFragmentArgs __result = new MyWordbookFragmentArgs();
    // Unlike fromBundle, this path does no class check and sets no class loader before reading.
    if (savedStateHandle.contains("authority")) {
      WordbookUserAuthority authority = (WordbookUserAuthority) savedStateHandle.get("authority");
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authority", authority);
    } else {
      throw new IllegalArgumentException("Required argument \"authority\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookUserAuthority getAuthority() {
    return (WordbookUserAuthority) arguments.get("authority");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authority")) {
      WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
      // If the class is Serializable but not Parcelable, as any enum is, the branch below is taken
      // and the value is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
        __result.putParcelable("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        __result.putSerializable("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authority")) {
      WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
      if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
        // Uses the same Parcelable-first order as toBundle, so both targets store the value the
        // same way.
        __result.set("authority", Parcelable.class.cast(authority));
      } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
        __result.set("authority", Serializable.class.cast(authority));
      } else {
        throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MyWordbookFragmentArgs that = (MyWordbookFragmentArgs) object;
    if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
      return false;
    }
    if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an authority present this yields 31 * 1 + authority.hashCode(); a null authority gives
    // 31.
    result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyWordbookFragmentArgs{"
        + "authority=" + getAuthority()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookUserAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    public Builder(@NonNull MyWordbookFragmentArgs original) {
      // Copies the map, so edits made through this builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MyWordbookFragmentArgs build() {
      MyWordbookFragmentArgs result = new MyWordbookFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthority(@NonNull WordbookUserAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookUserAuthority getAuthority() {
      // Reads the builder's current value, which reflects any setAuthority call made so far.
      return (WordbookUserAuthority) arguments.get("authority");
    }
  }
}
