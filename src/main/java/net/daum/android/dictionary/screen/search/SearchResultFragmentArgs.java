/*
 * Holds the single required argument of the search result screen, a DictionarySearchUri, in a
 * private map under the key dictionarySearchUri. fromBundle and fromSavedStateHandle read and
 * check that value, and both throw IllegalArgumentException when it is missing or null. The
 * Builder sets the value directly and rejects null. toBundle and toSavedStateHandle write it back
 * under the same key, so each from/to pair round-trips. equals and hashCode depend only on the
 * uri's own equals and hashCode.
 */
package net.daum.android.dictionary.screen.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.DictionarySearchUri;

public class SearchResultFragmentArgs implements NavArgs {
  /**
   * Shared by the getter, the serializers, equals and hashCode; every construction path leaves a
   * non-null uri in it.
   */
  private final HashMap arguments = new HashMap();

  private SearchResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchResultFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so the builder can keep changing its own map
    // afterwards.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    // This class's loader is set before any read, so the DictionarySearchUri value can be restored
    // from its parcelled form.
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dictionarySearchUri")) {
      DictionarySearchUri dictionarySearchUri;
      // A fixed type test that succeeds for Parcelable or Serializable uri types and throws on
      // every call otherwise.
      if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
        dictionarySearchUri = (DictionarySearchUri) bundle.get("dictionarySearchUri");
      } else {
        throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key that holds null is rejected the same way as an absent key.
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionarySearchUri", dictionarySearchUri);
    } else {
      // This argument has no default, so a bundle without the key can never produce args.
      throw new IllegalArgumentException("Required argument \"dictionarySearchUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SearchResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
    if (savedStateHandle.contains("dictionarySearchUri")) {
      // get returns the stored object and the assignment casts it, so a value of another type
      // fails here with ClassCastException.
      DictionarySearchUri dictionarySearchUri = savedStateHandle.get("dictionarySearchUri");
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionarySearchUri", dictionarySearchUri);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionarySearchUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public DictionarySearchUri getDictionarySearchUri() {
    // Non-null for instances from fromBundle, fromSavedStateHandle or the Builder, since each of
    // them rejects null.
    return (DictionarySearchUri) arguments.get("dictionarySearchUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dictionarySearchUri")) {
      DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
      // Parcelable types go to putParcelable and types that are only Serializable go to
      // putSerializable; any other type throws.
      if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
        __result.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
      } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
        __result.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
      } else {
        throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dictionarySearchUri")) {
      DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
      // Uses the same type choice as toBundle, but the value is stored with set on a new handle.
      if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
        __result.set("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
      } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
        __result.set("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
      } else {
        throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
    // Checks that the key is present in both objects before comparing the uris with equals.
    if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
      return false;
    }
    if (getDictionarySearchUri() != null ? !getDictionarySearchUri().equals(that.getDictionarySearchUri()) : that.getDictionarySearchUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a uri hash h gives 31*1+h = 31+h.
    result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchResultFragmentArgs{"
        + "dictionarySearchUri=" + getDictionarySearchUri()
        + "}";
  }

  public static final class Builder {
    /**
     * Starts with the required uri; each build copies the map, so a later setDictionarySearchUri
     * call affects only later builds.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DictionarySearchUri dictionarySearchUri) {
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchResultFragmentArgs original) {
      // Copies the original's entries; the map is new, but the uri object itself is shared by
      // both.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchResultFragmentArgs build() {
      SearchResultFragmentArgs result = new SearchResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDictionarySearchUri(@NonNull DictionarySearchUri dictionarySearchUri) {
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
      return this;
    }

    @NonNull
    public DictionarySearchUri getDictionarySearchUri() {
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }
  }
}
