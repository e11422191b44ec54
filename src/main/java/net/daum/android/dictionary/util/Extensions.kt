package net.daum.android.dictionary.util

import android.animation.ValueAnimator
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.dictionary.network.NetworkResponse

/**
 * Only builds the animator; the caller must start it. Each frame passes a value from 0 to 1, so
 * the cast matches ofFloat.
 */
fun getValueAnimator(duration: Long, updateListener: (Float) -> Unit): ValueAnimator {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    animator.addUpdateListener {
        updateListener.invoke(it.animatedValue as Float)
    }
    return animator
}

/**
 * Navigation is posted to the main dispatcher, so this returns before it happens and nothing is
 * thrown back to the caller.
 */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    CoroutineScope(Dispatchers.Main).launch {
        // 현재 목적지가 이미 액션의 목적지라면 이동하지 않는다.
        val currentAction = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
        // A missing action is skipped instead of letting navigate throw.
        if(currentAction != null && currentDestination?.id != currentAction.destinationId) {
            navigate(directions.actionId, directions.arguments, navOptions, navigatorExtras)
        }
    }
}

/**
 * coroutine and api dispatch helper
 */

suspend fun <T, U> safeApiCallAndRetryWhenFailure(
    callApiBlock: suspend () -> NetworkResponse<T?, U>,
    onSuccess: (T?) -> Unit,
    onError: ((U?) -> Unit)? = null
): Boolean {
    // Only the API call runs on IO; the callbacks run in the caller's context.
    val result: NetworkResponse<T?, U> = withContext(Dispatchers.IO) {
        callApiBlock.invoke()
    }

    // 성공 또는 API 오류 응답이면 true, 그 밖의 실패는 false
    when (result) {
        is NetworkResponse.Success -> {
            onSuccess.invoke(result.body)
            return true
        }
        is NetworkResponse.ApiError -> {
            onError?.invoke(result.body)
            return true
        }
        else -> {
            return false
        }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <S> safeMultipleApiCallsAndRetryWhenAllFailure(
    asyncCallBlocks: suspend () -> Collection<Deferred<NetworkResponse<out Any?, out Any?>>>,
    transationLevel: TransationLevel,
    onSuccess: suspend (List<S>) -> Unit
): Boolean {
    val result: List<NetworkResponse<out Any?, out Any?>> = withContext(Dispatchers.IO) {
        // awaitAll rethrows if any deferred fails, so one thrown exception aborts the batch before
        // any check below.
        asyncCallBlocks.invoke().awaitAll()
    }

    when (transationLevel) {
        TransationLevel.ALL_FAILED -> {
            // An empty result counts as failure here. For example, with 3 calls and 1 success, the
            // list passed on holds 1 body.
            if (result.isEmpty() || result.all { it !is NetworkResponse.Success<*> }) {
                return false
            }

            // Bodies keep call order, but dropped failures mean indices no longer match the calls.
            val successBodies: List<S> = result.filter { it is NetworkResponse.Success<*> }.map {
                (it as NetworkResponse.Success<S>).body
            }
            onSuccess.invoke(successBodies)
            return true
        }
        TransationLevel.ALL_SUCCESS -> {
            // An empty result passes this check, and onSuccess gets an empty list.
            if (result.filterNot { it is NetworkResponse.Success<*> }.isNotEmpty()) {
                return false
            }

            val successBodies: List<S> = result.map {
                (it as NetworkResponse.Success<S>).body
            }
            onSuccess.invoke(successBodies)
            return true
        }
    }
}
