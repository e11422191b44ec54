/*
 * Moves the add form's two arguments between a Bundle or SavedStateHandle and one map held by each
 * instance. The two static readers store the fallback value when a key is absent, so instances
 * they return hold both keys. toBundle and toSavedStateHandle apply the same fallbacks for any key
 * the map lacks. The Builder starts empty or from a copy of an existing instance and creates new
 * instances through the private map constructor, which copies the map.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.screen.common.SaveWordEvent;

/**
 * Both arguments of the add form are optional: with no saveWordEvent the user picks the dictionary type, and isFirstWordbook defaults to false.
 */
public class WordbookAddFormFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WordbookAddFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WordbookAddFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookAddFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WordbookAddFormFragmentArgs __result = new WordbookAddFormFragmentArgs();
    // Lets the Bundle find the app's SaveWordEvent class when it unmarshals a Parcelable or
    // Serializable value.
    bundle.setClassLoader(WordbookAddFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("saveWordEvent")) {
      // The check is on the class, so if SaveWordEvent were neither Parcelable nor Serializable,
      // any bundle carrying this key would throw UnsupportedOperationException, even with a null
      // value.
      if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
        // Bundle.get returns whatever object is stored, so a value of another type fails this cast
        // with ClassCastException.
        SaveWordEvent saveWordEvent = (SaveWordEvent) bundle.get("saveWordEvent");
        __result.arguments.put("saveWordEvent", saveWordEvent);
      } else {
        throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("saveWordEvent", null);
    }
    if (bundle.containsKey("isFirstWordbook")) {
      boolean isFirstWordbook;
      // The fallback false applies only to an absent key; a key that is present is always read
      // through getBoolean.
      isFirstWordbook = bundle.getBoolean("isFirstWordbook");
      __result.arguments.put("isFirstWordbook", isFirstWordbook);
    } else {
      __result.arguments.put("isFirstWordbook", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookAddFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookAddFormFragmentArgs __result = new WordbookAddFormFragmentArgs();
    if (savedStateHandle.contains("saveWordEvent")) {
      SaveWordEvent saveWordEvent;
      // Unlike fromBundle, no type check runs here: the value is cast to SaveWordEvent on
      // assignment, and null is accepted.
      saveWordEvent = savedStateHandle.get("saveWordEvent");
      __result.arguments.put("saveWordEvent", saveWordEvent);
    } else {
      __result.arguments.put("saveWordEvent", null);
    }
    if (savedStateHandle.contains("isFirstWordbook")) {
      boolean isFirstWordbook;
      // Unboxing into a boolean means a key holding null throws NullPointerException instead of
      // falling back to false.
      isFirstWordbook = savedStateHandle.get("isFirstWordbook");
      __result.arguments.put("isFirstWordbook", isFirstWordbook);
    } else {
      __result.arguments.put("isFirstWordbook", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SaveWordEvent getSaveWordEvent() {
    return (SaveWordEvent) arguments.get("saveWordEvent");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstWordbook() {
    // Unboxes the stored Boolean; instances from fromBundle or fromSavedStateHandle always hold
    // one.
    return (boolean) arguments.get("isFirstWordbook");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("saveWordEvent")) {
      SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
      // A null event takes the putParcelable branch, because Class.cast lets null through whatever
      // the class.
      if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
        __result.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
      } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
        __result.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
      } else {
        throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key writes an explicit null entry, so the bundle contains saveWordEvent and
      // fromBundle reads it back as null.
      __result.putSerializable("saveWordEvent", null);
    }
    if (arguments.containsKey("isFirstWordbook")) {
      boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
      __result.putBoolean("isFirstWordbook", isFirstWordbook);
    } else {
      // Writes false for an absent key, matching the readers' fallback.
      __result.putBoolean("isFirstWordbook", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("saveWordEvent")) {
      SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
      if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
        __result.set("saveWordEvent", Parcelable.class.cast(saveWordEvent));
      } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
        __result.set("saveWordEvent", Serializable.class.cast(saveWordEvent));
      } else {
        throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same explicit null entry as in toBundle, so the handle always contains both keys.
      __result.set("saveWordEvent", null);
    }
    if (arguments.containsKey("isFirstWordbook")) {
      boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
      __result.set("isFirstWordbook", isFirstWordbook);
    } else {
      __result.set("isFirstWordbook", false);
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
    WordbookAddFormFragmentArgs that = (WordbookAddFormFragmentArgs) object;
    // Presence and then value must match, and two null events count as equal.
    if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
      return false;
    }
    if (getSaveWordEvent() != null ? !getSaveWordEvent().equals(that.getSaveWordEvent()) : that.getSaveWordEvent() != null) {
      return false;
    }
    if (arguments.containsKey("isFirstWordbook") != that.arguments.containsKey("isFirstWordbook")) {
      return false;
    }
    if (getIsFirstWordbook() != that.getIsFirstWordbook()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null event and true give (31 + 0) × 31 + 1 = 962.
    result = 31 * result + (getSaveWordEvent() != null ? getSaveWordEvent().hashCode() : 0);
    result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WordbookAddFormFragmentArgs{"
        + "saveWordEvent=" + getSaveWordEvent()
        + ", isFirstWordbook=" + getIsFirstWordbook()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookAddFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map, so build() yields an instance holding only the keys set through
     * the setters.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WordbookAddFormFragmentArgs build() {
      // Each build copies the current map, so later setter calls do not change instances already
      // built.
      WordbookAddFormFragmentArgs result = new WordbookAddFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSaveWordEvent(@Nullable SaveWordEvent saveWordEvent) {
      // Accepts null, which writes an explicit null entry instead of removing the key.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFirstWordbook(boolean isFirstWordbook) {
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public SaveWordEvent getSaveWordEvent() {
      return (SaveWordEvent) arguments.get("saveWordEvent");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFirstWordbook() {
      return (boolean) arguments.get("isFirstWordbook");
    }
  }
}
