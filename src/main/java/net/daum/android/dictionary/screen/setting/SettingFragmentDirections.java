/*
 * Builds the navigation requests for each way out of the settings screen: to the notice list with
 * a notice type, to the feedback form with an optional referer, to a simple web page with a title
 * and URL, and to the display-setting and app-info screens without arguments. Each
 * argument-carrying action keeps a private map of values, checks its non-null arguments in the
 * constructor and setters, and turns the map into a Bundle in getArguments, while the
 * argument-free actions are plain ActionOnlyNavDirections wrapping an action id. A caller creates
 * a request through a static factory, may adjust it with the chainable setters, and passes it to
 * navigation.
 */
package net.daum.android.dictionary.screen.setting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.NoticeType;

/**
 * Every way out of the settings screen. Actions without arguments use ActionOnlyNavDirections.
 */
public class SettingFragmentDirections {
  /**
   * Only the static factories are meant to be used, so this holder class is never instantiated.
   */
  private SettingFragmentDirections() {
  }

  /**
   * The factory hands the type to the constructor, which throws IllegalArgumentException on null.
   */
  @NonNull
  public static ActionSettingFragmentToNoticeFragment actionSettingFragmentToNoticeFragment(@NonNull NoticeType type) {
    return new ActionSettingFragmentToNoticeFragment(type);
  }

  @NonNull
  public static ActionSettingFragmentToFeedbackFragment actionSettingFragmentToFeedbackFragment(@Nullable String referer) {
    return new ActionSettingFragmentToFeedbackFragment(referer);
  }

  @NonNull
  public static ActionSettingFragmentToSimpleAppWebFragment actionSettingFragmentToSimpleAppWebFragment(@NonNull String title, @NonNull String url) {
    return new ActionSettingFragmentToSimpleAppWebFragment(title, url);
  }

  /**
   * No arguments travel with this action, so an ActionOnlyNavDirections holding only the action id
   * is enough, and its arguments Bundle stays empty.
   */
  @NonNull
  public static NavDirections actionSettingFragmentToDisplaySettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_displaySettingFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToAppInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_appInfoFragment);
  }

  public static class ActionSettingFragmentToNoticeFragment implements NavDirections {
    /**
     * Holds the notice type under the key "type". The constructor fills it and setType only
     * replaces it with another non-null value, so getType returns non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingFragmentToNoticeFragment(@NonNull NoticeType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingFragmentToNoticeFragment setType(@NonNull NoticeType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        NoticeType type = (NoticeType) arguments.get("type");
        // The Bundle method is chosen from NoticeType's declared interfaces rather than from the
        // runtime value: Parcelable first, then Serializable (which every enum satisfies), and an
        // UnsupportedOperationException when neither applies.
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

    /**
     * The id names the action in the navigation graph. NavController reads it together with
     * getArguments when navigating with these directions.
     */
    @Override
    public int getActionId() {
      return R.id.action_settingFragment_to_noticeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NoticeType getType() {
      return (NoticeType) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingFragmentToNoticeFragment that = (ActionSettingFragmentToNoticeFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The comparison tolerates null: two null types count as equal, otherwise NoticeType.equals
      // decides.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Folds in the type hash (0 for null) and then the action id. For a type hash h and action
      // id a, the value is 31*(31+h)+a.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingFragmentToNoticeFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionSettingFragmentToFeedbackFragment implements NavDirections {
    /**
     * Holds the referer under the key "referer". The constructor stores it even when it is null,
     * so the key is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingFragmentToFeedbackFragment(@Nullable String referer) {
      this.arguments.put("referer", referer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingFragmentToFeedbackFragment setReferer(@Nullable String referer) {
      this.arguments.put("referer", referer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor always stores the key, this branch always runs, and a null referer
      // is written as a null string entry instead of being left out.
      if (arguments.containsKey("referer")) {
        String referer = (String) arguments.get("referer");
        __result.putString("referer", referer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingFragment_to_feedbackFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReferer() {
      return (String) arguments.get("referer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingFragmentToFeedbackFragment that = (ActionSettingFragmentToFeedbackFragment) object;
      // Both instances always hold the key, so in practice the referer value and the action id
      // decide equality, and two null referers compare equal.
      if (arguments.containsKey("referer") != that.arguments.containsKey("referer")) {
        return false;
      }
      if (getReferer() != null ? !getReferer().equals(that.getReferer()) : that.getReferer() != null) {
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
      // A null referer contributes 0. With a null referer and action id a, the result is 31*31+a =
      // 961+a.
      result = 31 * result + (getReferer() != null ? getReferer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingFragmentToFeedbackFragment(actionId=" + getActionId() + "){"
          + "referer=" + getReferer()
          + "}";
    }
  }

  public static class ActionSettingFragmentToSimpleAppWebFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingFragmentToSimpleAppWebFragment(@NonNull String title, @NonNull String url) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    /**
     * setTitle and setUrl keep the same non-null rule as the constructor, so getTitle and getUrl
     * never return null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingFragmentToSimpleAppWebFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingFragmentToSimpleAppWebFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are present after construction, so title and URL are always written as string
      // entries under their argument names.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingFragment_to_simpleAppWebFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingFragmentToSimpleAppWebFragment that = (ActionSettingFragmentToSimpleAppWebFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Takes the title hash, then the URL hash, then the action id, multiplying by 31 at each
      // step. For hashes t and u and action id a, the value is 31*(31*(31+t)+u)+a.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingFragmentToSimpleAppWebFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
