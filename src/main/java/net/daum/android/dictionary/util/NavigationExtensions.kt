package net.daum.android.dictionary.util

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bottom navigation its own NavHostFragment and back stack, one per graph in
 * navGraphIds (a menu item's id is its graph's id). Only the selected tab's host is attached; the
 * returned LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstGraphId = graphId
        }
        graphIdToTag.put(graphId, tag)

        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .apply { if (index == 0) setPrimaryNavigationFragment(navHostFragment) }
                .commitNow()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
    }

    val firstTag = graphIdToTag[firstGraphId]
    var selectedTag = graphIdToTag[selectedItemId]
    var isOnFirstTab = selectedTag == firstTag

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            return@setOnItemSelectedListener false
        }
        val newTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        if (selectedTag != newTag) {
            // Undoing the last tab switch leaves only the first tab attached; another tab goes on
            // top of it, so back from there returns to the first tab.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (firstTag != newTag) {
                fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                    .apply { fragmentManager.findFragmentByTag(firstTag)?.let { detach(it) } }
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            isOnFirstTab = selectedTag == firstTag
            selectedNavController.value = selectedFragment.navController
        }
        true
    }

    // Selecting the shown tab again goes back to that tab's start destination.
    setOnItemReselectedListener { item ->
        val newTag = graphIdToTag[item.itemId] ?: return@setOnItemReselectedListener
        val navController = (fragmentManager.findFragmentByTag(newTag) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // A deep link in the launching intent selects the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    // Back from another tab to the first one makes the first tab selected again.
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstTab && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}
