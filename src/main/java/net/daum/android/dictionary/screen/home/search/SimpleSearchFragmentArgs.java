/*
 * Carries the single optional simpleCardUri navigation argument for the simple search screen,
 * stored in a key-value map under the key "simpleCardUri". fromBundle and fromSavedStateHandle
 * rebuild it from incoming state, and both always store the key, using null when it is absent.
 * toBundle and toSavedStateHandle write the value back out. Builder gives a mutable copy, and its
 * build() snapshots the map into a new instance. equals, hashCode and toString compare and print
 * only this one value.
 */
package net.daum.android.dictionary.screen.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.KakaoLinkOpenSimpleCardUri;

public class SimpleSearchFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, and the only state. Whether the key is present or absent
   * matters to equals.
   */
  private final HashMap arguments = new HashMap();

  private SimpleSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SimpleSearchFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder's map do not reach this instance;
    // the value objects themselves are still shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SimpleSearchFragmentArgs __result = new SimpleSearchFragmentArgs();
    // Set first so the bundle can resolve this app's classes when it unparcels the stored object.
    bundle.setClassLoader(SimpleSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("simpleCardUri")) {
      KakaoLinkOpenSimpleCardUri simpleCardUri;
      // The check is on the declared class, not on the value: if that type were neither Parcelable
      // nor Serializable, every call with the key present would throw instead of reading it.
      if (Parcelable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class) || Serializable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class)) {
        simpleCardUri = (KakaoLinkOpenSimpleCardUri) bundle.get("simpleCardUri");
      } else {
        throw new UnsupportedOperationException(KakaoLinkOpenSimpleCardUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("simpleCardUri", simpleCardUri);
    } else {
      // An absent key still records an entry mapped to null, so args from either factory always
      // contain the key; only a Builder started empty lacks it.
      __result.arguments.put("simpleCardUri", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SimpleSearchFragmentArgs __result = new SimpleSearchFragmentArgs();
    if (savedStateHandle.contains("simpleCardUri")) {
      KakaoLinkOpenSimpleCardUri simpleCardUri;
      simpleCardUri = savedStateHandle.get("simpleCardUri");
      __result.arguments.put("simpleCardUri", simpleCardUri);
    } else {
      __result.arguments.put("simpleCardUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public KakaoLinkOpenSimpleCardUri getSimpleCardUri() {
    return (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("simpleCardUri")) {
      KakaoLinkOpenSimpleCardUri simpleCardUri = (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
      // A null value takes the Parcelable branch because casting null never fails, so null is
      // written with putParcelable whatever the type implements.
      if (Parcelable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class) || simpleCardUri == null) {
        __result.putParcelable("simpleCardUri", Parcelable.class.cast(simpleCardUri));
      } else if (Serializable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class)) {
        __result.putSerializable("simpleCardUri", Serializable.class.cast(simpleCardUri));
      } else {
        throw new UnsupportedOperationException(KakaoLinkOpenSimpleCardUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without the key, a null entry is still written, so the produced bundle always has
      // "simpleCardUri".
      __result.putSerializable("simpleCardUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("simpleCardUri")) {
      KakaoLinkOpenSimpleCardUri simpleCardUri = (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
      if (Parcelable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class) || simpleCardUri == null) {
        __result.set("simpleCardUri", Parcelable.class.cast(simpleCardUri));
      } else if (Serializable.class.isAssignableFrom(KakaoLinkOpenSimpleCardUri.class)) {
        __result.set("simpleCardUri", Serializable.class.cast(simpleCardUri));
      } else {
        throw new UnsupportedOperationException(KakaoLinkOpenSimpleCardUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("simpleCardUri", null);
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
    SimpleSearchFragmentArgs that = (SimpleSearchFragmentArgs) object;
    // Key presence is compared first, so args from an empty Builder differ from fromBundle args
    // holding null, even though both getters return null.
    if (arguments.containsKey("simpleCardUri") != that.arguments.containsKey("simpleCardUri")) {
      return false;
    }
    if (getSimpleCardUri() != null ? !getSimpleCardUri().equals(that.getSimpleCardUri()) : that.getSimpleCardUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null value hashes to 31*1+0 = 31; key presence is not hashed, so the
    // unequal pair above shares one hash code.
    result = 31 * result + (getSimpleCardUri() != null ? getSimpleCardUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleSearchFragmentArgs{"
        + "simpleCardUri=" + getSimpleCardUri()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SimpleSearchFragmentArgs original) {
      // Copies the entries so edits made through this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SimpleSearchFragmentArgs build() {
      SimpleSearchFragmentArgs result = new SimpleSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSimpleCardUri(@Nullable KakaoLinkOpenSimpleCardUri simpleCardUri) {
      this.arguments.put("simpleCardUri", simpleCardUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public KakaoLinkOpenSimpleCardUri getSimpleCardUri() {
      return (KakaoLinkOpenSimpleCardUri) arguments.get("simpleCardUri");
    }
  }
}
