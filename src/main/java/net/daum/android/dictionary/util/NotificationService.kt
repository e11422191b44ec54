package net.daum.android.dictionary.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import net.daum.android.dictionary.R
import net.daum.android.dictionary.lifecycle.Event
import net.daum.android.dictionary.model.api.BaseError
import net.daum.android.dictionary.network.NetworkResponse
import net.daum.android.dictionary.service.BackgroundSoundPlayIntentService

object NotificationService {
    lateinit var notificationChannel: NotificationChannel

    /** 재시도 버튼을 누른 Fragment 의 주소를 알려주기 위한 LiveData */
    private val _currentRetryFragmentAddress = MutableLiveData<Event<FragmentAddress>>()
    val currentRetryFragmentAddress: LiveData<Event<FragmentAddress>>
        get() = _currentRetryFragmentAddress

    fun setRetryFragmentAddress(fragmentAddress: FragmentAddress) {
        _currentRetryFragmentAddress.value = Event(fragmentAddress)
    }


    /** 이전 API 실패에 대응하여 다시 시도할 handler 를 보존 */
    private val _currentRetryHandler = MutableLiveData<Event<suspend () -> Boolean>>()
    val currentRetryHandler: LiveData<Event<suspend () -> Boolean>>
        get() = _currentRetryHandler

    /**
     * LiveData keeps only the latest value. A handler set before observers run replaces the
     * previous one.
     */
    fun setRetryHandler(retryHandler: suspend () -> Boolean) {
        _currentRetryHandler.value = Event(retryHandler)
    }

    private val _showToastMessage = MutableLiveData<Event<String>>()
    val showToastMessage: LiveData<Event<String>>
        get() = _showToastMessage

    /**
     * LiveData.setValue must run on the main thread. That is why the snackbar blocks switch to
     * Dispatchers.Main before showing toasts.
     */
    fun showToastMessage(msg: String) {
        _showToastMessage.value = Event(msg)
    }

    private val _showSnackbar = MutableLiveData<Event<SnackbarData>>()
    val showSnackbar: LiveData<Event<SnackbarData>>
        get() = _showSnackbar

    fun showSnackbar(snackbarData: SnackbarData) {
        _showSnackbar.value = Event(snackbarData)
    }

    /**
     * 삭제 시도에 사용하는 Snackbar 를 JIT 설치하고,
     * 구독자에게 이후 이벤트가 있음을 알림.
     *
     * @param titleText Snackbar 에 표시될 제목
     * @param errorText 네트워크 에러 발생시 toast 를 통해 표시할 메시지
     * @param rollbackText Snackbar 액션버튼의 text. 다르게 지정해야하는 경우에만 사용
     * @param callApiBlock 네트워크 API 를 담은 suspend 함수
     */
    fun <S, U: BaseError> showSnackbarForSafeDelete(
        titleText: String = "삭제되었습니다.",
        errorText: String = "삭제가 일부 혹은 전체 실패하였습니다.",
        rollbackText: String = "실행 취소",
        callApiBlock: suspend () -> NetworkResponse<S, U>
    ) {
        // FUTURE_EVENT is fired right after the snackbar is posted. Subscribers are told that a
        // ROLLBACK_EVENT or DONE_EVENT will follow.
        showSnackbarForSingleAction(titleText, errorText, rollbackText, callApiBlock)

        // delayed event 구독자들에게 이후 이벤트가 있음을 알림
        WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.FUTURE_EVENT)
    }

    /**
     * 단일 API 호출로 처리되는 로직에 사용되는 snackbar.
     *
     * @param titleText Snackbar 에 표시될 제목
     * @param errorText 네트워크 에러 발생시 toast 를 통해 표시할 메시지
     * @param rollbackText Snackbar 액션버튼의 text. 다르게 지정해야하는 경우에만 지정하세요.
     * @param callApiBlock 네트워크 API 를 담은 suspend 함수
     */
    fun <S, U: BaseError> showSnackbarForSingleAction(
        titleText: String,
        errorText: String,
        rollbackText: String = "실행 취소",
        callApiBlock: suspend () -> NetworkResponse<S,U>
    ) {
        val snackbarData = SnackbarData(
            text = titleText,
            actionText = rollbackText,
            action = {
                // cancel case
                withContext(Dispatchers.Main) {
                    // The rollback path makes no API call. It only tells subscribers to restore
                    // their state.
                    WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.ROLLBACK_EVENT)
                }
            },
            dismissAction = {
                // done case
                // 삭제 요청
                withContext(Dispatchers.Main) {
                    // Every path fires DONE_EVENT. The error and failure paths also show a toast.
                    safeApiCall(
                        callApiBlock,
                        onSuccess = { _ ->
                            // 삭제 완료 알림
                            WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT)
                        },
                        onError = { _ ->
                            showToastMessage(errorText)
                            WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT)
                        },
                        onFailure = {
                            if (it is NetworkResponse.NetworkError
                                && it.error is SocketTimeoutException) {
                                // timeout
                                showToastMessage("응답 시간이 초과되었습니다.")
                            } else {
                                showToastMessage(errorText)
                            }
                            WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT)
                        }
                    )
                }
            }
        )
        showSnackbar(snackbarData)
    }

    /**
     * 여러개의 API call 이 코루틴(IO thread) 기반 비동기로 처리되는 job 에 대해 처리를 담당할
     * Snackbar 를 JIT 설치함.
     * 장애조치 관련 코드는 클라이언트에서 작성 필요.
     *
     * @param titleText Snackbar 에 표시될 제목
     * @param errorText 네트워크 에러 발생시 toast 를 통해 표시할 메시지
     * @param rollbackText Snackbar 액션버튼의 text. 다르게 지정해야하는 경우에만 지정하세요.
     * @param asyncCallBlocks 네트워크 API 를 담은 Deferred<> 로 구성된 list 를 리턴하는 coroutine function
     */
    fun <S, U: BaseError> showSnackbarForMultipleActions(
        titleText: String,
        errorText: String,
        rollbackText: String = "실행 취소",
        asyncCallBlocks: suspend () -> List<Deferred<NetworkResponse<S, U>>>
    ) {
        val snackbarData = SnackbarData(
            text = titleText,
            actionText = rollbackText,
            action = {
                // cancel case
                withContext(Dispatchers.Main) {
                    WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.ROLLBACK_EVENT)
                }
            },
            dismissAction = {
                // done case
                // 삭제 요청
                withContext(Dispatchers.IO) {
                    val waitJobs = asyncCallBlocks()

                    // awaitAll fails as soon as any deferred completes exceptionally. That
                    // exception leaves callApiBlock with no toast and no event fired.
                    val results = waitJobs.awaitAll()
                    if (results.all { it is NetworkResponse.Success }) {
                        // 모두 성공했을때
                        withContext(Dispatchers.Main) {
                            // 삭제 완료 알림
                            WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT)
                        }
                    } else {
                        // 하나라도 실패했을 때 진입
                        withContext(Dispatchers.Main) {
                            showToastMessage(errorText)
                            WordbookDataChangedNotifyService.fireDelayedWordbookEvent(WordbookDataChangedNotifyService.DelayedEvent.DONE_EVENT)
                        }
                    }
                }
            }
        )
        showSnackbar(snackbarData)
    }

    /**
     * 단어 요약 결과를 보여주는 특정 형태의 알림을 보여준다.
     *
     * @param query 사용자가 입력한 쿼리
     * @param summary 쿼리에 대한 1~2줄 정도의 요약 결과
     * @param cleanwordId 쿼리에 대한 cleanwordId
     * @param pronunciationUrl 발음 URL (nullable or blank일 경우) => 발음듣기 버튼 제거
     */
    fun notifyWordSummary(
        context: Context,
        query: String,
        summary: String,
        cleanwordId: String,
        pronunciationUrl: String?
    ) {
        //******************************************
        // NotificationManager 생성
        //******************************************
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Without the service nothing is posted, and no channel is registered.
        if (notificationManager == null) {
            DaumLog.e("Notification 서비스를 가져오지 못했습니다")
            return
        }

        //******************************************
        // Notification 의 Channel 생성 및 등록
        //******************************************
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: String = context.resources.getString(R.string.channel_name)
            val description: String = context.resources.getString(R.string.channel_description)

            // The channel object is built once per process, but it is registered on every call.
            // Registering an existing channel ID creates no duplicate, and the user's settings for
            // that channel are kept.
            if (!this::notificationChannel.isInitialized) {
                // Create Channel
                LogUtils.d("채널 생성")
                notificationChannel = NotificationChannel(
                    ChannelId.WORD_SUMMARY_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    setDescription(description)
                    // From Android O, sound, lights and vibration come from the channel and are
                    // fixed once it is first created. Changing them here does not affect installs
                    // that already registered this channel ID.
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                }
            }
            // Register Channel
            notificationManager.createNotificationChannel(notificationChannel)
            LogUtils.d("채널 등록")
        }

        //******************************************
        // Notification 을 생성하기 위한 PendingIntent 설정
        //******************************************
        val pendingIntent = PendingIntent.getActivity(
            context, 0, makeIntent(context, cleanwordId), PendingIntent.FLAG_IMMUTABLE
        )

        // pending intent for 'playing action'
        val action = if (pronunciationUrl.isNullOrBlank()) {
            // For a null or blank URL the notification has no "발음듣기" button.
            null
        } else {
            val playPronunciationIntent = Intent(context, BackgroundSoundPlayIntentService::class.java).apply {
                setAction("net.daum.android.dictionary.service.handlers.action.PLAY_PRONUNCIATION")
                putExtra("net.daum.android.dictionary.service.handlers.extra.PRONUNCIATION_URL", pronunciationUrl)
            }
            // The request code is the word's hash. PendingIntent matching ignores extras, so with
            // one shared code a later word could get back an earlier PendingIntent with the old
            // pronunciation URL. Two IDs with the same hash still share one.
            PendingIntent.getService(
                context, cleanwordId.hashCode(), playPronunciationIntent, PendingIntent.FLAG_IMMUTABLE
            ).let { actionPendingIntent ->
                NotificationCompat.Action.Builder(R.drawable.ic_speaker_27, "발음듣기", actionPendingIntent).build()
            }
        }

        //******************************************
        // Notification 구성을 위한 Builder 블럭
        // Builder 의 내부에 사용할 기능들을 지정함
        //******************************************
        val notification = NotificationCompat.Builder(context, ChannelId.WORD_SUMMARY_CHANNEL_ID).apply {
            // 1. Icon
            setSmallIcon(R.drawable.ic_widget_home_shortcut_20)
            // If the drawable cannot be loaded, this gets null and no large icon is set.
            setLargeIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.toBitmap())
            // 2. Content
            setContentTitle(query)
            setContentText(summary)
            // The collapsed view shows one line of summary. The expanded view shows all of it.
            setStyle(NotificationCompat.BigTextStyle().bigText(summary))
            // 3. Behavior
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(pendingIntent) // 링크연결용 pendingIntent
            setAutoCancel(true) // 클릭 시 알림 자동 삭제

            if (action != null) {
                // 4. Actions
                addAction(action)
            }

            // 5. Vibration
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                // 진동 없음
                setVibrate(longArrayOf())
            }
        }.build()

        //******************************************
        // Notification 보내기
        //******************************************
        NotificationManagerCompat.from(context).apply {
            // 이전 notification 을 삭제하고 다시 표시
            cancel(NotificationId.WORD_SUMMARY_NOTIFICATION_ID)
            // A fixed ID means only one word summary notification exists at a time.
            notify(NotificationId.WORD_SUMMARY_NOTIFICATION_ID, notification)
        }

        LogUtils.d("알림 전송")
    }

    private fun makeIntent(context: Context, cleanwordId: String): Intent? {
        val intent: Intent?

        if (DaumUtils.isAppInstalled(context, context.packageName)) {
            // daummldapp:// Scheme 으로 상세검색 열기
            val intentData = "daummldapp://" + NotificationAction.NOTIFICATION_DETAIL_SEARCH +
                    "?" + NotificationParameter.PARAM_CLEANWORD_ID + "=" + cleanwordId

            //intent 지정
            intent = DaumUtils.makeURLSchemeIntent(intentData)
        } else {
            // 마켓 페이지로 이동
            val marketUrl = "market://details?id=" + context.packageName
            // The fallback opens this app's store page by package name.
            intent = DaumUtils.makeURLSchemeIntent(marketUrl)
        }

        return intent
    }

    private object NotificationId {
        const val WORD_SUMMARY_NOTIFICATION_ID = 0x01
    }

    private object ChannelId {
        /**
         * The channel ID is what the system stores. Renaming it creates a new channel and leaves
         * the old one in the user's settings.
         */
        const val WORD_SUMMARY_CHANNEL_ID = "WordSummaryNotification"
    }

    /**
     * Notification 에서 사용되는 Action 값 관리
     */
    object NotificationAction {
        const val NOTIFICATION_DETAIL_SEARCH = "openDetailSearch"
    }

    /**
     * Notification 에서 사용되는 Parameter 값 관리
     */
    object NotificationParameter {
        const val PARAM_CLEANWORD_ID = "cleanwordId"
    }
}
