/*
 * Builds the navigation request that opens one notice from the notice list, carrying a notice type
 * and an integer id. The static factory validates the type and stores both values in a
 * per-instance map. Setters may replace the values before navigation, getArguments copies the map
 * into a Bundle under the same keys, and getActionId names the graph action. equals and hashCode
 * cover both arguments and the action id, so two requests for the same notice compare equal.
 */
package net.daum.android.dictionary.screen.setting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.NoticeType;

/**
 * The way from the notice list to one notice's page.
 */
public class NoticeFragmentDirections {
  /**
   * The class only holds the static factory, and the private constructor keeps it from being
   * instantiated.
   */
  private NoticeFragmentDirections() {
  }

  @NonNull
  public static ActionNoticeFragmentToNoticeBrowserFragment actionNoticeFragmentToNoticeBrowserFragment(@NonNull NoticeType type, int id) {
    return new ActionNoticeFragmentToNoticeBrowserFragment(type, id);
  }

  public static class ActionNoticeFragmentToNoticeBrowserFragment implements NavDirections {
    /**
     * Argument values are keyed by their Bundle names. The constructor fills both keys and setters
     * never remove them, so getId's unboxing cast always finds an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNoticeFragmentToNoticeBrowserFragment(@NonNull NoticeType type, int id) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNoticeFragmentToNoticeBrowserFragment setType(@NonNull NoticeType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNoticeFragmentToNoticeBrowserFragment setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        NoticeType type = (NoticeType) arguments.get("type");
        // The Bundle writer is picked from the declared class, not from the value: putParcelable
        // when NoticeType implements Parcelable, otherwise putSerializable when it is Serializable
        // (every enum is), otherwise an UnsupportedOperationException. A null value would also
        // take the putParcelable branch, because casting null never fails.
        if (Parcelable.class.isAssignableFrom(NoticeType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(NoticeType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(NoticeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("id")) {
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_noticeFragment_to_noticeBrowserFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NoticeType getType() {
      return (NoticeType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNoticeFragmentToNoticeBrowserFragment that = (ActionNoticeFragmentToNoticeBrowserFragment) object;
      // Key presence is compared before the values, so an absent key and a key holding null are
      // told apart.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier combination. For a type hash h, id 7 and action id a, the
      // result is 31*(31*(31+h)+7)+a, and int overflow wraps silently.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNoticeFragmentToNoticeBrowserFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", id=" + getId()
          + "}";
    }
  }
}
