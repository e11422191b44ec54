/*
 * Keeps the arguments of one navigation destination in a map keyed by argument name, and converts
 * them to and from a Bundle, a SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle
 * fill the map from a source and throw when the source lacks the key. toBundle and
 * toSavedStateHandle write back only the keys the map holds. The Builder keeps its own map, and
 * build copies that map into a new instance, so later setter calls on the Builder leave instances
 * already built unchanged. equals and hashCode depend on whether referer is present and on its
 * value.
 */
package net.daum.android.dictionary.screen.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the feedback dialog: referer is required but may be null.
 */
public class FeedbackFragmentArgs implements NavArgs {
  /**
   * Whether a key is present matters apart from its value: a key mapped to null counts as present
   * for equals and for toBundle.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FeedbackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    // The class loader is set on the Bundle before any value is read, so values the Bundle
    // unparcels can resolve the app's classes.
    bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked. A Bundle holding referer as null passes and yields a
    // null referer, while a Bundle without the key throws.
    if (bundle.containsKey("referer")) {
      String referer;
      referer = bundle.getString("referer");
      __result.arguments.put("referer", referer);
    } else {
      throw new IllegalArgumentException("Required argument \"referer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    // Follows the same rule as fromBundle: the key must exist, but its value may be null.
    if (savedStateHandle.contains("referer")) {
      String referer;
      referer = savedStateHandle.get("referer");
      __result.arguments.put("referer", referer);
    } else {
      throw new IllegalArgumentException("Required argument \"referer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReferer() {
    // The cast is unchecked, but every path that fills the map stores a String or null under this
    // key.
    return (String) arguments.get("referer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A stored null referer still passes this check and is written as a key mapped to null, which
    // fromBundle accepts when reading it back.
    if (arguments.containsKey("referer")) {
      String referer = (String) arguments.get("referer");
      __result.putString("referer", referer);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so a round trip through fromSavedStateHandle gives back an equal instance.
    if (arguments.containsKey("referer")) {
      String referer = (String) arguments.get("referer");
      __result.set("referer", referer);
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
    FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
    // Presence is compared first, because getReferer alone cannot tell a stored null from a
    // missing key.
    if (arguments.containsKey("referer") != that.arguments.containsKey("referer")) {
      return false;
    }
    if (getReferer() != null ? !getReferer().equals(that.getReferer()) : that.getReferer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting at 1 and folding with 31, a null referer adds 0 and gives 31.
    result = 31 * result + (getReferer() != null ? getReferer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFragmentArgs{"
        + "referer=" + getReferer()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeedbackFragmentArgs original) {
      // The entries are copied, so setter calls on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String referer) {
      // A null referer is stored as a value, so the key counts as present.
      this.arguments.put("referer", referer);
    }

    @NonNull
    public FeedbackFragmentArgs build() {
      // The constructor copies the map, so this Builder can be changed and built again without
      // affecting the result returned here.
      FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReferer(@Nullable String referer) {
      this.arguments.put("referer", referer);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getReferer() {
      return (String) arguments.get("referer");
    }
  }
}
