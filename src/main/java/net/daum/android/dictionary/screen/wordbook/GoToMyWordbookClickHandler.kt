/*
 * When invoked, navigates from the word list to the user's wordbook screen with READER authority,
 * passing the fragment's view lifecycle owner to navigateSafe.
 */
package net.daum.android.dictionary.screen.wordbook

import android.view.View
import androidx.navigation.fragment.findNavController
import net.daum.android.dictionary.constant.WordbookUserAuthority
import net.daum.android.dictionary.util.navigateSafe

internal class GoToMyWordbookClickHandler(
    private val fragment: WordbookWordListFragment,
) {
    /**
     * Must be called from a coroutine and while the fragment has a view, because
     * viewLifecycleOwner is read here.
     */
    suspend operator fun invoke(view: View) {
        fragment.findNavController()
            .navigateSafe(
                fragment.viewLifecycleOwner,
                WordbookWordListFragmentDirections.actionWordbookWordListFragmentToMyWordbookFragment(WordbookUserAuthority.READER),
            )
    }
}
