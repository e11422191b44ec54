/*
 * Top-level helpers used across the app: value animators and color blending, dp/px and screen-size
 * conversions, HTML string formatting and truncation, keyboard and login helpers, RecyclerView
 * dividers, analytics tracking and navigation. The network helpers all follow one path. They run
 * the supplied API block on Dispatchers.IO, then branch on the NetworkResponse subtype back on the
 * caller's dispatcher, calling onSuccess, onError or onFailure. The RetryWhenFailure variants pass
 * an onFailure that registers a retry handler with NotificationService, and that handler calls the
 * same helper again with the same blocks, so each new failure registers a new handler.
 * loadingScope keeps the work between showLoadingDialog and dismissLoadingDialog on the base
 * activity's view model.
 */
package net.daum.android.dictionary.util

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.Search
import kotlin.math.roundToInt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.actor
import net.daum.android.dictionary.DaumDictionaryBaseActivity
import net.daum.android.dictionary.DaumDictionaryBaseViewModel
import net.daum.android.dictionary.OnRetryListener
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.model.api.BaseError
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.widget.CommonLoadingDialog
import org.opencv.core.Scalar
import java.net.URL
import java.util.regex.Pattern

/**
 * Returns an animator that runs from 0 to 1 over duration milliseconds and passes each animated
 * fraction to updateListener; it is not started here.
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
 * The action is looked up first on the current destination and then on the graph, so graph-level
 * actions also resolve; if neither has it, nothing happens. The work runs in a new main-dispatcher
 * scope, so this call returns before navigation takes place.
 */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    CoroutineScope(Dispatchers.Main).launch {
        // 현재 목적지가 이미 액션의 목적지라면 이동하지 않는다.
        val currentAction = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
        // If currentDestination is null, its id compares as not equal, so the graph-level action
        // is followed.
        if(currentAction != null && currentDestination?.id != currentAction.destinationId) {
            navigate(directions.actionId, directions.arguments, navOptions, navigatorExtras)
        }
    }
}

/**
 * coroutine and api dispatch helper
 */

// Its JVM name differs from the overload below, whose erased signature is the same.
@JvmName("safeApiCallOrFalse")
suspend fun <T, U> safeApiCallAndRetryWhenFailure(
    callApiBlock: suspend () -> NetworkResponse<T?, U>,
    onSuccess: (T?) -> Unit,
    onError: ((U?) -> Unit)? = null
): Boolean {
    // The block runs on Dispatchers.IO and the callbacks run afterwards on the caller's
    // dispatcher. This overload registers no retry itself; a false result leaves retrying to the
    // caller.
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

/**
 * Decides by transationLevel. ALL_FAILED fails only when there are no successes or no calls at
 * all, and passes just the success bodies onward. ALL_SUCCESS needs every response to be a
 * Success. The casts to Success<S> are unchecked, so S must match the body type of every
 * successful call.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <S> safeMultipleApiCallsAndRetryWhenAllFailure(
    asyncCallBlocks: suspend () -> Collection<Deferred<NetworkResponse<out Any?, out Any?>>>,
    transationLevel: TransationLevel,
    onSuccess: suspend (List<S>) -> Unit
): Boolean {
    val result: List<NetworkResponse<out Any?, out Any?>> = withContext(Dispatchers.IO) {
        // awaitAll rethrows the first exception thrown by any deferred, so such an exception
        // propagates instead of producing false.
        asyncCallBlocks.invoke().awaitAll()
    }

    when (transationLevel) {
        TransationLevel.ALL_FAILED -> {
            // Example: [Success(a), NetworkError, Success(b)] gives onSuccess([a, b]) and true; an
            // empty collection returns false without calling onSuccess.
            if (result.isEmpty() || result.all { it !is NetworkResponse.Success<*> }) {
                return false
            }

            val successBodies: List<S> = result.filter { it is NetworkResponse.Success<*> }.map {
                (it as NetworkResponse.Success<S>).body
            }
            onSuccess.invoke(successBodies)
            return true
        }
        TransationLevel.ALL_SUCCESS -> {
            // An empty collection has no non-success entries, so under ALL_SUCCESS onSuccess is
            // called with an empty list and true is returned.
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

/**
 * Like the first getValueAnimator, but it can run backward from 1 to 0 and it applies the given
 * interpolator.
 */
fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (Float) -> Unit
): ValueAnimator {
    return (if (forward)
        ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)).apply {
        addUpdateListener { updateListener(it.animatedValue as Float) }
        this.duration = duration
        this.interpolator = interpolator
    }
}

/**
 * Mixes each ARGB channel linearly: ratio 0 gives color1 and ratio 1 gives color2. Example: black
 * and white at 0.5 give alpha 255 and red, green and blue 127 each, since toInt() truncates 127.5.
 */
fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
    val inverseRatio = 1f - ratio
    return Color.argb(
        (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt(),
        (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt(),
        (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt(),
        (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
    )
}

/**
 * Uses the system display metrics rather than a context's, and truncates toward zero; 10 at
 * density 2.75 gives 27.
 */
val Int.dpToPx: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

/**
 * The Float version keeps the fraction: 10f at density 2.75 gives 27.5f.
 */
val Float.dpToPx: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

/**
 * Reads the same system-wide metric as the Context version; the view's context is only checked for
 * null.
 */
val View.availableScreenHeight: Int
    get() {
        return context!!.let { Resources.getSystem().displayMetrics.heightPixels }
    }

val Context.availableScreenHeight: Int
    get() {
        return Resources.getSystem().displayMetrics.heightPixels
    }

/**
 * Divides by density and rounds to the nearest value: 27 px at density 2.75 is 9.82, so the result
 * is 10 dp.
 */
val Int.pxToDp: Int
    get() {
        return ((this / Resources.getSystem().displayMetrics.density)).roundToInt()
    }

val Float.pxToDp: Float
    get() {
        return (this / Resources.getSystem().displayMetrics.density)
    }

/**
 * Width in pixels of the default display, taken from this context's window service.
 */
val Context.screenWidth: Int
    get() {
        val size = Point()
        (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size.x
    }

val View.screenWidth: Int
    get() {
        val size = Point()
        (this.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            size
        )
        return size.x
    }

val Context.screenHeight: Int
    get() {
        val size = Point()
        (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size.y
    }

val View.screenHeight: Int
    get() {
        val size = Point()
        (this.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            size
        )
        return size.y
    }

/**
 * Looks up the framework's status_bar_height dimension by name; if the name is not found,
 * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
 */
val Context.statusBarHeight: Int
    get() {
        return resources.getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
    }

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * Maps four layout ids (bar and header sets) to readable labels and returns null for any other id.
 */
val Int.resString: String?
    get() {
        return when (this) {
            R.id.bar_set1_base -> "Bar Set1 Base"
            R.id.header_set1_expanded -> "Header Set1 Expanded"
            R.id.header_set2_fully_collapsed -> "Header Set2 Fully Collapsed"
            R.id.header_set3_half_expanded -> "Header Set3 Half Expanded"
            else -> null
        }
    }

/**
 * Collapses each run of two or more whitespace characters in searchWord to one space, then wraps
 * every exact, case-sensitive occurrence of that form in a font tag with the highlight color. The
 * replacement text is the original searchWord, so any extra spaces it had reappear inside the tag.
 */
fun String.highlightFor(searchWord: String, context : Context): String {
    val searchWordTrim = searchWord.replace("\\s(\\s)+".toRegex(), " ")
    val color = DaumUtils.colorResourceToHexString(context, R.color.highlightColor)

    return replace(searchWordTrim, "<font color='$color'>$searchWord</font>")
}

/**
 * Removes anything shaped like <...>, including its attributes; blank strings come back unchanged
 * and entities such as &nbsp; stay.
 */
fun String.stripTags(): String {
    return if (isBlank()) this else TAG_PATTERN.matcher(this).replaceAll("")
}

/**
 * Splits on single whitespace characters, so two spaces in a row add an empty word and an empty
 * string counts as 1; "a  b" gives 3.
 */
fun String.wordCount(): Int {
    return this.split("\\s".toRegex()).size
}

/**
 * Throws MalformedURLException for text without a known protocol.
 */
fun String.toURL(): URL {
    return URL(this)
}

fun String.endsWithConsonantInKorean(): Boolean {
    return AdvancedStringUtils.endsWithConsonantInKorean(this)
}

/**
 * Numbers the items from 1 in bold, puts two non-breaking spaces after each number and three
 * between items, then parses the result as HTML. Example: ["a","b"] becomes bold "1.", a, three
 * spaces, bold "2.", b.
 */
fun List<String>.boldNumberingWithHtmlSpanned(): Spanned {
    return this.mapIndexed { idx: Int, item: String ->
        """<b>${idx + 1}.</b>&nbsp;&nbsp;$item"""
    }.joinToString("&nbsp;&nbsp;&nbsp;").let {
        Html.fromHtml(it)
    }
}

/**
 * Plain-text version: ["a","b"] gives "1. a  2. b", with two spaces between items.
 */
fun List<String>.numberingToText(): String {
    return this.mapIndexed { idx: Int, item: String ->
        """${idx + 1}. $item"""
    }.joinToString("  ")
}

/**
 * Appends whole words, each followed by a space, and stops only when the builder is already longer
 * than length before the next word. The result can therefore pass length by up to one word.
 * Example: "one two three" with length 5 gives "one " (4, not over 5), then "two " (8), then stops
 * and returns "one two...". If the last word is what pushes it past length, no ellipsis is added.
 */
fun String.smartTruncate(length: Int): String {
    val words = this.split(" ")
    val textBuilder = StringBuilder()
    var hasTruncate = false

    for (word in words) {
        if (textBuilder.length > length) {
            hasTruncate = true
            break
        }
        textBuilder.append(word)
        textBuilder.append(" ")
    }

    // Drop a trailing separator before the ellipsis is appended
    PUNCTUATION.map {
        // Entries are checked in list order against the shrinking builder, so ", " is removed
        // whole before the lone " " check runs; each entry is removed at most once.
        if (textBuilder.endsWith(it)) {
            textBuilder.replace(textBuilder.length - it.length, textBuilder.length, "")
        }
    }

    if (hasTruncate) textBuilder.append("...")

    return textBuilder.toString()
}

/**
 * Does nothing if the fragment has no view yet or has no activity; afterClosed is not called in
 * that case either.
 */
fun Fragment.hideKeyboard(afterClosed : (()->Unit)? = null) {
    view ?: return
    activity?.hideKeyboard(view as View, afterClosed)
}

/**
 * Shows the dialog, runs the action in viewModelScope and suspends until it finishes; the finally
 * block dismisses the dialog even if the action throws or is cancelled. Because the work runs in
 * viewModelScope, cancelling the caller does not cancel the action, but join then throws
 * CancellationException in the caller.
 */
private suspend fun loadingScope(
    actionNeedLoading: suspend CoroutineScope.() -> Unit,
    baseViewModel: DaumDictionaryBaseViewModel,
    type: CommonLoadingDialog.Type
) {
    baseViewModel.showLoadingDialog(type)
    baseViewModel.viewModelScope.launch {
        try {
            actionNeedLoading.invoke(this)
        } finally {
            baseViewModel.dismissLoadingDialog()
        }
    }.join()
}

/**
 * Acts only when the host activity is a DaumDictionaryBaseActivity; otherwise actionNeedLoading is
 * skipped entirely rather than run without a dialog.
 */
suspend fun Fragment.loadingScope(
    type: CommonLoadingDialog.Type = CommonLoadingDialog.Type.MODAL,
    actionNeedLoading: suspend CoroutineScope.() -> Unit
) {

    if (activity is DaumDictionaryBaseActivity) {
        loadingScope(
            actionNeedLoading = actionNeedLoading,
            baseViewModel = (activity as DaumDictionaryBaseActivity).baseViewModel,
            type = type
        )
    }
}

/**
 * Same rule as the Fragment version: for other activities the action is not run.
 */
suspend fun Activity.loadingScope(
    type: CommonLoadingDialog.Type = CommonLoadingDialog.Type.MODAL,
    actionNeedLoading: suspend CoroutineScope.() -> Unit
) {
    if (this is DaumDictionaryBaseActivity) {

        loadingScope(
            actionNeedLoading = actionNeedLoading,
            baseViewModel = this.baseViewModel,
            type = type
        )
    }
}

/**
 * ApiError goes to onError, while NetworkError and UnknownError both go to onFailure, and
 * UnknownError is also logged. If an optional callback is missing, that outcome is simply dropped.
 */
suspend fun <S, U : BaseError> safeApiCall(
    callApiBlock: suspend () -> NetworkResponse<S, U>,
    onSuccess: (output: S) -> Unit,
    onError: ((U) -> Unit)? = null,
    onFailure: ((NetworkResponse<*, *>) -> Unit)? = null
) {
    val networkResponse = withContext(Dispatchers.IO) {
        callApiBlock.invoke()
    }

    when (networkResponse) {
        is NetworkResponse.Success -> {
            onSuccess.invoke(networkResponse.body)
        }
        is NetworkResponse.ApiError -> {
            onError?.invoke(networkResponse.body)
        }
        is NetworkResponse.NetworkError -> {
            onFailure?.invoke(networkResponse)
        }
        is NetworkResponse.UnknownError -> {
            DaumLog.e(networkResponse.error?.message, networkResponse.error)
            onFailure?.invoke(networkResponse)
        }
    }
}

/**
 * On NetworkError or UnknownError, registers a retry handler that repeats this call with the same
 * callbacks, and the handler returns true once the retried call has run. An ApiError registers no
 * retry.
 */
suspend fun <S, U : BaseError> safeApiCallAndRetryWhenFailure(
    callApiBlock: suspend () -> NetworkResponse<S, U>,
    onSuccess: (output: S) -> Unit,
    onError: ((U) -> Unit)? = null
) {
    safeApiCall(callApiBlock, onSuccess, onError, {
        NotificationService.setRetryHandler {
            safeApiCallAndRetryWhenFailure(callApiBlock, onSuccess, onError)
            true
        }
    })
}

/**
 * Under ALL_FAILED, a single Success is enough for onSuccess to run with only the successful
 * bodies, and errors are reported only when nothing succeeded. Under ALL_SUCCESS, one non-success
 * blocks onSuccess. In both failing cases the first ApiError goes to onError and the first
 * NetworkError or UnknownError goes to onFailure, so both can fire for the same batch.
 */
suspend fun <S, U : BaseError> safeMultipleApiCall(
    asyncCallBlocks: suspend () -> List<Deferred<NetworkResponse<S, U>>>,
    onSuccess: suspend (List<S>) -> Unit,
    onError: ((U) -> Unit)? = null,
    onFailure: ((NetworkResponse<*, *>) -> Unit)? = null,
    transationLevel: TransationLevel = TransationLevel.ALL_FAILED
) {
    val networkResponses = withContext(Dispatchers.IO) {
        asyncCallBlocks.invoke().awaitAll()
    }

    when (transationLevel) {
        TransationLevel.ALL_FAILED -> {
            // Example: [ApiError(e), NetworkError] calls onError(e) and then
            // onFailure(NetworkError). An empty list has no Success, so no callback fires at all.
            if(!networkResponses.any { it is NetworkResponse.Success }) {
                networkResponses.firstOrNull {it is NetworkResponse.ApiError }.let {
                    val error = it as? NetworkResponse.ApiError
                    error?.let {
                        onError?.invoke(error.body)
                    }
                }

                networkResponses.firstOrNull {it is NetworkResponse.NetworkError || it is NetworkResponse.UnknownError }.let { failure ->
                    failure?.let {
                        onFailure?.invoke(failure)
                    }
                }
            } else {
                networkResponses.filterIsInstance<NetworkResponse.Success<S>>().map { responses -> responses.body }.let {
                    onSuccess.invoke(it)
                }
            }
        }
        TransationLevel.ALL_SUCCESS -> {
            // An empty list passes this check, so onSuccess receives an empty list.
            if(networkResponses.any { it !is NetworkResponse.Success }) {
                networkResponses.firstOrNull {it is NetworkResponse.ApiError }.let {
                    val error = it as? NetworkResponse.ApiError
                    error?.let {
                        onError?.invoke(error.body)
                    }
                }

                networkResponses.firstOrNull {it is NetworkResponse.NetworkError || it is NetworkResponse.UnknownError }.let { failure ->
                    failure?.let {
                        onFailure?.invoke(failure)
                    }
                }
            } else {
                // The cast cannot fail here, because the check above found that every element is a
                // Success.
                networkResponses.map {
                    (it as NetworkResponse.Success<S>).body
                } .let {
                    onSuccess.invoke(it)
                }
            }
        }
    }
}

/**
 * Any batch result that reaches onFailure registers a handler that invokes asyncCallBlocks again
 * with the same level and callbacks. Under ALL_SUCCESS this reruns every call, including the ones
 * that had succeeded. A batch that failed only with ApiErrors registers no retry.
 */
suspend fun <S, U : BaseError> safeMultipleApiCallsAndRetryWhenAllFailure(
    asyncCallBlocks: suspend () -> List<Deferred<NetworkResponse<S, U>>>,
    onSuccess: suspend (List<S>) -> Unit,
    onError: ((U) -> Unit)? = null,
    transationLevel: TransationLevel = TransationLevel.ALL_FAILED
) {
    safeMultipleApiCall(asyncCallBlocks, onSuccess, onError, {
        NotificationService.setRetryHandler {
            safeMultipleApiCallsAndRetryWhenAllFailure(
                asyncCallBlocks = asyncCallBlocks,
                transationLevel = transationLevel,
                onSuccess = onSuccess,
                onError = onError
            )
            true
        }
    }, transationLevel)
}

/**
 * The message of an ApiError body is shown as a toast through NotificationService; other failures
 * go to onFailure if one is given.
 */
suspend fun <S, U : BaseError> safeApiCallAndToastWhenError(
    callApiBlock: suspend () -> NetworkResponse<S, U>,
    onSuccess: (output: S) -> Unit,
    onFailure: ((NetworkResponse<*, *>) -> Unit)? = null
) {
    safeApiCall(callApiBlock, onSuccess, {
        NotificationService.showToastMessage(it.message)
    }, onFailure)
}

/**
 * Switches to the main dispatcher, then runs the action at once if DaumLogin.isLogin is set, and
 * otherwise passes the action and activity to DaumLogin.startSimpleLogin.
 */
private suspend fun loginRequired(
    actionAfterLoginSuccess: () -> Unit,
    activity: ComponentActivity
) {
    withContext(Dispatchers.Main) {
        if (DaumLogin.isLogin) {
            actionAfterLoginSuccess.invoke()
        } else {
            DaumLogin.startSimpleLogin(activity, actionAfterLoginSuccess)
        }
    }
}

/**
 * The cast requires the fragment to be attached to a ComponentActivity. The work runs in the
 * fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
 */
fun Fragment.loginRequired(actionAfterLoginSuccess: () -> Unit) {
    lifecycleScope.launch {
        loginRequired(actionAfterLoginSuccess, activity as ComponentActivity)
    }
}

fun ComponentActivity.loginRequired(actionAfterLoginSuccess: () -> Unit) {
    lifecycleScope.launch {
        loginRequired(actionAfterLoginSuccess, this@loginRequired)
    }
}

/**
 * When nothing has focus, a new View attached to no window stands in, so its windowToken is null.
 */
fun Activity.hideKeyboard(afterClosed : (() -> Unit)? = null) {
    hideKeyboard(currentFocus ?: View(this), afterClosed)
}

/**
 * afterClosed runs right after the hide request is sent, not after the keyboard has actually
 * closed.
 */
fun Context.hideKeyboard(view: View, afterClosed : (() -> Unit)?) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    afterClosed?.invoke()
}

fun Fragment.showKeyboard(view: EditText) {
    activity?.showKeyboard(view)
}

/**
 * Focus is requested first because showSoftInput acts on the view that has input focus.
 */
fun Activity.showKeyboard(view: EditText) {
    view.requestFocus();
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}

/**
 * Only a fragment that implements OnRetryListener records its activity, its own id as navHostId
 * and its navigation id with NotificationService; any other fragment does nothing.
 */
fun Fragment.showRetryDialog() {
    if (this is OnRetryListener) {
        NotificationService.setRetryFragmentAddress(
            FragmentAddress(
                activity = this.activity,
                navHostId = this.id,
                fragmentId = this.getFragmentNavigationId()
            )
        )
    }
}

fun Fragment.onRetryInternal(@IdRes targetFragmentId: Int) {
    (this as? OnRetryListener).let { pageWithRetryListener ->
        pageWithRetryListener?.getFragmentNavigationId()?.let { nowFragmentId ->
            if (nowFragmentId == targetFragmentId)
                // Runs only when this fragment implements OnRetryListener and its navigation id
                // equals targetFragmentId.
                pageWithRetryListener.onRetry()
        }
    }
}

/**
 * Returns null when the fragment is detached; otherwise returns a Configuration.ORIENTATION_*
 * value.
 */
fun Fragment.getOrientation(): Int? {
    return this.activity?.resources?.configuration?.orientation
}

fun TextView.setTextAppearanceCompat(resId: Int) {
    setTextAppearance(resId)
}

fun EditText.placeCursorToEnd() {
    setSelection(text.length)
}

fun EditText.selectionAll() {
    setSelection(0, text.length)
}

/**
 * Keeps only the protocol and host, so port, path and query are dropped and the favicon is
 * requested at the default port.
 */
fun URL.transformToFaviconURL(): URL {
    return URL("$protocol://$host/favicon.ico")
}

/**
 * Adds a vertical divider built from drawableRes with control per item: withFirst and withLast
 * remove the space under the first or last item, and views whose tag is in withoutTags get no
 * space. If the drawable cannot be loaded, no decoration is added.
 */
fun RecyclerView.setDivider(
    drawableRes: Int,
    withFirst: Boolean = true,
    withLast: Boolean = true,
    withoutTags: List<String>? = null
) {
    val divider = object : DividerItemDecoration(
        this.context,
        VERTICAL
    ) {

        // Holds the drawable passed to setDrawable so that getItemOffsets can read its height.
        private var _mDivider: Drawable? = null

        override fun setDrawable(drawable: Drawable) {
            super.setDrawable(drawable)
            _mDivider = drawable
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // With all defaults, the parent's offsets are used unchanged.
            if (withFirst && withLast && withoutTags == null) {
                super.getItemOffsets(outRect, view, parent, state)
                return
            }

            if(_mDivider == null) {
                outRect.setEmpty()
                return
            }


            // Compared with state.itemCount: with 5 items, position 4 counts as last. A lone item
            // at 0 is both first and last, so setting either flag to false removes its space.
            val nowPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            val lastPosition = state.itemCount - 1

            if (nowPosition == lastPosition && !withLast) {
                outRect.setEmpty()
                return
            }

            if (nowPosition == 0 && !withFirst) {
                outRect.setEmpty()
                return
            }

            // view.tag is matched with equals, so only tags equal to one of the strings match, and
            // a null tag never matches.
            if (withoutTags != null && withoutTags.contains(view.tag)) {
                outRect.setEmpty()
                return
            }

            // Reserves the drawable's intrinsic height below the item.
            outRect.set(0, 0, 0, _mDivider!!.intrinsicHeight)
        }
    }

    ContextCompat.getDrawable(this.context, drawableRes)?.let {
        divider.setDrawable(it)
        this.addItemDecoration(divider)
    }
}

/**
 * Walks up from this view and returns the first CoordinatorLayout found. If there is none, it
 * returns the window's content FrameLayout when reached, or else the outermost other FrameLayout
 * seen, since fallback is overwritten each time. A null receiver returns null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // The walk stops when the parent is not a View, as at the top of the hierarchy.
            val parent = view.parent
            view = if (parent is View) parent else null
        }
    } while (view != null)

    return fallback
}

/**
 * Clicks go to an actor on the main dispatcher, so action handles one click at a time, in order,
 * even when it suspends. The actor's channel is rendezvous by default, so trySend fails and the
 * click is dropped while an earlier action is still running.
 */
fun View.onClick(action: suspend (View) -> Unit) {
    val eventActor = GlobalScope.actor<View>(Dispatchers.Main) {
        for (event in channel) action(event)
    }
    setOnClickListener { eventActor.trySend(it!!) }
}


/**
 * Sends a page-view event through TiaraWrapper.main(), using pageName as both the tracked page and
 * the page.
 */
fun TiaraPageTrackable.trackCurrentPage() {
    TiaraWrapper.main()
        .trackPage(pageName)
        .page(pageName)
        .track()
}

/**
 * Records action as a ClickContent event on pageName, with customProperty attached as custom
 * properties.
 */
fun TiaraPageTrackable.trackEventForClick(action: String, customProperty : Map<String, String>? = null) {
    TiaraWrapper.main()
        .trackEvent(action)
        .page(pageName)
        .actionKind(ActionKind.ClickContent)
        .customProps(customProperty)
        .track()
}

/**
 * Sends dictionary as the search type and searchWord as the search term; the Dictionary overload
 * below passes its description as that type.
 */
fun TiaraPageTrackable.trackEventForSearch(action : String, searchWord : String, dictionary: String){
    TiaraWrapper.main()
        .trackEvent(action)
        .page(pageName)
        .actionKind(ActionKind.Search)
        .search(
            Search.Builder()
                .searchType(dictionary)
                .searchTerm(searchWord)
                .build())
        .track()
}

fun TiaraPageTrackable.trackEventForSearch(action : String, searchWord : String, dictionary: Dictionary){
    trackEventForSearch(action, searchWord, dictionary.description)
}

/**
 * Unlike the other navigateSafe, this one checks no destination and always navigates. It runs in
 * lifecycleOwner's lifecycleScope on the main dispatcher, so it does not run once that lifecycle
 * is destroyed.
 */
fun NavController.navigateSafe(
    lifecycleOwner: LifecycleOwner,
    directions: NavDirections,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    lifecycleOwner.lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            this@navigateSafe.navigate(directions.actionId, directions.arguments, navOptions, navigatorExtras)
        }
    }
}

/**
 * Orders the channels red, green, blue, alpha, each a double from 0 to 255.
 */
fun Int.colorToScalar(): Scalar {
    return Scalar(
        Color.red(this).toDouble(), Color.green(this).toDouble(), Color.blue(this).toDouble(),
        Color.alpha(this).toDouble()
    )
}

/**
 * Opens the system details screen for this app, using a package URI built from packageName.
 */
fun Context.openAppSystemSettings() {
    startActivity(
        Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
    )
}

/**
 * Matches an opening, closing or self-closing tag: '<', an optional '/', one or more characters
 * other than '>', then '>'.
 */
private val TAG_PATTERN = Pattern.compile("</?[^>]+/?>")
/**
 * Trailing separators that smartTruncate strips, in this order.
 */
private val PUNCTUATION = listOf(", ", "; ", ": ", " ")

/**
 * System UI flags for sticky immersive fullscreen: they hide the status and navigation bars and
 * lay the content out behind them.
 */
const val FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
