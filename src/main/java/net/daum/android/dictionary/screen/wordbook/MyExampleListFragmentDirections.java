/*
 * Offers two argument-free navigation requests from the example list: one to the word-list view
 * settings screen and one to the word-list player settings screen. Each is an
 * ActionOnlyNavDirections carrying only a fixed action id and no arguments.
 */
package net.daum.android.dictionary.screen.wordbook;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.daum.android.dictionary.R;

public class MyExampleListFragmentDirections {
  private MyExampleListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyExampleListFragmentToWordbookWordListViewSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_myExampleListFragment_to_wordbookWordListViewSettingFragment);
  }

  @NonNull
  public static NavDirections actionMyExampleListFragmentToWordbookWordListPlayerSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_myExampleListFragment_to_wordbookWordListPlayerSettingFragment);
  }
}
