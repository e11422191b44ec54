package net.daum.mf.tiara;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Helper class to construct a Tiara tracking URL.
 */
public class TiaraEventTrackParamsBuilder {

    /** 이벤트 유형 - 클릭 */
    public static final int EVEN_TYPE_CLICK = 0;

    /** 이벤트 유형 - 이벤트 */
    public static final int EVENT_TYPE_EVENT = 1;

    /** 이벤트 유형 - 페이지 진입 */
    public static final int EVENT_TYPE_PAGE = 2;

    /** 이벤트 유형 */
    private int eventType = EVEN_TYPE_CLICK;

    /** 실제 페이지 진입 및 클릭 이벤트 */
    private ClickParams clickParams;

    /** TIARA 이벤트 발생을 위한 파라미터 */
    private EventParams eventParams;

    /** 페이지 진입만 별도로 처리 */
    private PageViewParams pageViewParams;

    /**
     * Returns the type of Tiara Tracking Event.
     */
    public int getEventType() {
        return eventType;
    }

    /**
     * Set the type of Tiara Tracking Event.
     */
    public TiaraEventTrackParamsBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Returns current app name.
     */
    public String getAppName() {
        // Shared getters read from clickParams. The setters write the same value to every
        // parameter object that holds the field, so this matches what the other types would send.
        return clickParams.appName;
    }

    /**
     * Used for setting the current appName.
     *
     * @param appName App Name
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setAppName(String appName) {
        // appName, svcDomain, currentTimeStamp and extra are copied into all three parameter
        // objects. This keeps every event type consistent no matter which one build() later
        // selects.
        clickParams.appName = appName;
        pageViewParams.appName = appName;
        eventParams.appName = appName;

        return this;
    }

    /**
     * Returns current Service Domain.
     */
    public String getSvcDomain() {
        return clickParams.svcDomain;
    }

    /**
     * Used for setting the current Service Domain. [O]
     *
     * @param svcDomain Service Domain
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setSvcDomain(String svcDomain) {
        clickParams.svcDomain = svcDomain;
        pageViewParams.svcDomain = svcDomain;
        eventParams.svcDomain = svcDomain;

        return this;
    }

    /**
     * Returns current Current Milliseconds.
     */
    public long getCurrentTimeStamp() {
        // This returns -1 until the value is set or a build has filled in the current time.
        return clickParams.currentTimeStamp;
    }

    /**
     * Used for setting the current Current Milliseconds. [O]
     *
     * @param currentTimeStamp 이벤트 발생 시간 (#1970.1.1. 00.00)
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setCurrentTimeStamp(long currentTimeStamp) {
        clickParams.currentTimeStamp = currentTimeStamp;
        pageViewParams.currentTimeStamp = currentTimeStamp;
        eventParams.currentTimeStamp = currentTimeStamp;

        return this;
    }

    /**
     * Returns current extra.
     */
    public String getExtra() {
        return clickParams.extra;
    }

    /**
     * Used for setting the current extra.
     * <br/>Tracked as "param_ex" when not empty.
     *
     * @param extra 추가 파라미터(JSON String)
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setExtra(String extra) {
        clickParams.extra = extra;
        pageViewParams.extra = extra;
        eventParams.extra = extra;

        return this;
    }

    /**
     * Returns current Prefix Section Name.
     */
    public String getPrefixSectionName() {
        return clickParams.prefixSectionName;
    }

    /**
     * Used for setting the current Prefix Section Name. [O]
     *
     * @param prefixSectionName 이전 섹션 명
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setPrefixSectionName(String prefixSectionName) {
        // Click and page parameters are set here, but event parameters are not, because event URLs
        // never send sections.
        clickParams.prefixSectionName = prefixSectionName;
        pageViewParams.prefixSectionName = prefixSectionName;

        return this;
    }

    /**
     * Returns current sections.
     */
    public String getSections() {
        return clickParams.sections;
    }

    /**
     * Used for setting the current sections. [O]
     *
     * @param sections 섹션 명 (구분자는 '|')
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setSections(String sections) {
        // Click and page parameters only. Both validators reject empty sections, but event URLs
        // ignore it.
        clickParams.sections = sections;
        pageViewParams.sections = sections;

        return this;
    }

    /**
     * Returns current Page name.(same as {@link #getPageName()})
     *
     * @deprecated Use {@link #getPageName()} instead.
     */
    @Deprecated
    public String getActivityName() {
        return getPageName();
    }

    /**
     * Used for setting the current Page name.
     * @param activityName see {@link #setPageName(String)}
     * @return this builder
     *
     * @deprecated Use {@link #setPageName(String)} instead.
     */
    @Deprecated
    public TiaraEventTrackParamsBuilder setActivityName(String activityName) {
        return setPageName(activityName);
    }

    /**
     * Returns current View name.(same as {@link #getPageName()})
     *
     * @deprecated Use {@link #getPageName()} instead.
     */
    @Deprecated
    public String getViewName() {
        return getPageName();
    }

    /**
     * Used for setting the current View name.
     *
     * @param viewName see {@link #setPageName(String)}
     * @return this builder
     * @deprecated Use {@link #setPageName(String)} instead.
     */
    @Deprecated
    public TiaraEventTrackParamsBuilder setViewName(String viewName) {
        return setPageName(viewName);
    }

    /**
     * Returns current Page name.
     */
    public String getPageName() {
        return clickParams.pageName;
    }

    /**
     * Used for setting the current Page name (tracked as "pname"). [O]
     *
     * @param pageName 페이지명
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setPageName(String pageName) {
        // Click and page parameters only. The page URL requires it, and the click URL sends pname
        // and puid only when it is set.
        clickParams.pageName = pageName;
        pageViewParams.pageName = pageName;

        return this;
    }

    /**
     * Returns current Page Unique Id.
     */
    public long getPageUniqueId() {
        return clickParams.pageUniqueId;
    }

    /**
     * Used for setting the current Page Unique Id. [O]
     *
     * @param pageUniqueId 페이지 접속 단위의 유니크 값
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setPageUniqueId(long pageUniqueId) {
        // Click and page parameters only. The page URL rejects values of zero or below, while the
        // click URL sends the value as given.
        clickParams.pageUniqueId = pageUniqueId;
        pageViewParams.pageUniqueId = pageUniqueId;

        return this;
    }

    /**
     * Returns current query.
     */
    public String getQuery() {
        return clickParams.query;
    }

    /**
     * Used for setting the current query.
     *
     * @param query 추가 쿼리
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setQuery(String query) {
        // Click and page parameters only. The value reaches the URL only through the url value
        // built from appName, sections, pageName and query.
        clickParams.query = query;
        pageViewParams.query = query;

        return this;
    }

    /**
     * Returns current Data PATH.
     */
    public String getDpath() {
        return clickParams.dpath;
    }

    /**
     * Used for setting the current Data PATH. [O]
     *
     * @param dpath noti/pop/home 형태(first/second/third..)
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setDpath(String dpath) {
        // Only click parameters hold dpath, and it is mandatory for click URLs.
        clickParams.dpath = dpath;

        return this;
    }

    /**
     * Returns current Cno.
     */
    public String getCno() {
        return clickParams.cno;
    }

    /**
     * Used for setting the current Cno.
     *
     * @param cno 컨텐츠 고유번호(게시물 번호 등)
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setCno(String cno) {
        clickParams.cno = cno;

        return this;
    }

    /**
     * Returns current Click URL.
     */
    public String getClickUrl() {
        return clickParams.clickUrl;
    }

    /**
     * Used for setting the current Click URL.
     *
     * @param clickUrl 이벤트 발생 대상 URL
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setClickUrl(String clickUrl) {
        clickParams.clickUrl = clickUrl;

        return this;
    }

    /**
     * Returns current Copy.
     */
    public String getCopy() {
        return clickParams.copy;
    }

    /**
     * Used for setting the current Copy.
     *
     * @param copy 이벤트 발생 대상 컨텐츠
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setCopy(String copy) {
        clickParams.copy = copy;

        return this;
    }

    /**
     * Returns current ImgUrl.
     */
    public String getImgUrl() {
        return clickParams.imgUrl;
    }

    /**
     * Used for setting the current ImgUrl.
     *
     * @param imgUrl imgUrl
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setImgUrl(String imgUrl) {
        clickParams.imgUrl = imgUrl;

        return this;
    }

    /**
     * Returns current catContentInfo.
     */
    public CatContentInfo getCatContentInfo() {
        return clickParams.catContentInfo;
    }

    /**
     * Used for setting the current catContentInfo.
     *
     * @param catContentInfo catContentInfo
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setCatContentInfo(CatContentInfo catContentInfo) {
        clickParams.catContentInfo = catContentInfo;

        return this;
    }

    /**
     * Returns current click point X.
     */
    public int getClickPosX() {
        return clickParams.clickPosX;
    }

    /**
     * Optional (X Position).
     *
     * @param clickPosX clickPosX
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setClickPosX(int clickPosX) {
        clickParams.clickPosX = clickPosX;

        return this;
    }

    /**
     * Returns current click point Y.
     */
    public int getClickPosY() {
        return clickParams.clickPosY;
    }

    /**
     * Optional (Y Position).
     *
     * @param clickPosY clickPosY
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setClickPosY(int clickPosY) {
        clickParams.clickPosY = clickPosY;

        return this;
    }

    /**
     * Optional. used for setting the current position (for Click).
     *
     * @param x Position X
     * @param y Position Y
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setClickPos(int x, int y) {
        // This sets both axes at once. Passing -1 for either one suppresses "pos" entirely.
        clickParams.clickPosX = x;
        clickParams.clickPosY = y;

        return this;
    }

    /**
     * Returns current tiaraEvent1.
     */
    public String getTiaraEvent1() {
        // Event fields live only in eventParams and are read only when eventType is
        // EVENT_TYPE_EVENT.
        return eventParams.tiaraEvent1;
    }

    /**
     * Used for setting the current tiaraEvent1.
     *
     * @param tiaraEvent1 기록할 이벤트 1
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setTiaraEvent1(String tiaraEvent1) {
        eventParams.tiaraEvent1 = tiaraEvent1;

        return this;
    }

    /**
     * Returns current tiaraEvent2.
     */
    public String getTiaraEvent2() {
        return eventParams.tiaraEvent2;
    }

    /**
     * Used for setting the current tiaraEvent2.
     *
     * @param tiaraEvent2 기록할 이벤트 2
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setTiaraEvent2(String tiaraEvent2) {
        eventParams.tiaraEvent2 = tiaraEvent2;

        return this;
    }

    /**
     * Returns current tiaraEvent3.
     */
    public String getTiaraEvent3() {
        return eventParams.tiaraEvent3;
    }

    /**
     * Used for setting the current tiaraEvent3.
     *
     * @param tiaraEvent3 기록할 이벤트 3
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setTiaraEvent3(String tiaraEvent3) {
        eventParams.tiaraEvent3 = tiaraEvent3;

        return this;
    }

    /**
     * Returns current tiaraEvent4.
     */
    public String getTiaraEvent4() {
        return eventParams.tiaraEvent4;
    }

    /**
     * Used for setting the current tiaraEvent4.
     *
     * @param tiaraEvent4 기록할 이벤트 4
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setTiaraEvent4(String tiaraEvent4) {
        eventParams.tiaraEvent4 = tiaraEvent4;

        return this;
    }

    /**
     * Returns current tiaraEvent5.
     */
    public String getTiaraEvent5() {
        return eventParams.tiaraEvent5;
    }

    /**
     * Used for setting the current tiaraEvent5.
     *
     * @param tiaraEvent5 기록할 이벤트 5
     * @return this builder
     */
    public TiaraEventTrackParamsBuilder setTiaraEvent5(String tiaraEvent5) {
        eventParams.tiaraEvent5 = tiaraEvent5;

        return this;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Create
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * @return the HTTP GET String you must call for tracking the event.<br/>
     * - {@link #EVEN_TYPE_CLICK} : buildAppClickUrl()  (for click event)<br/>
     * - {@link #EVENT_TYPE_EVENT} : buildEventUrl() (for event)<br/>
     * - {@link #EVENT_TYPE_PAGE} : buildPageEventUrl() (for page view)
     */
    public String build() throws IllegalArgumentException {
        // An eventType other than the three constants falls through and returns the empty string,
        // not null. The private builders can also return null if their params object is null.
        String url = "";

        if (eventType == EVEN_TYPE_CLICK) {
            url = buildAppClickUrl();
        } else if (eventType == EVENT_TYPE_EVENT) {
            url = buildEventUrl();
        } else if (eventType == EVENT_TYPE_PAGE) {
            url = buildPageEventUrl();
        }

        return url;
    }

    @Override
    public String toString() {
        // This has the same effects as build(). It can throw IllegalArgumentException from
        // validate() and can fix the timestamp, so logging or string concatenation of a builder is
        // not side-effect free.
        return build();
    }

    /**
     * Build the CLICK URL.
     */
    private String buildAppClickUrl() {
        if (clickParams == null)
            return null;

        // Validation runs before any URL or system-service work. Missing required fields throw
        // IllegalArgumentException out of build() before the context is touched.
        clickParams.validate();

        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("track.tiara.daum.net")
                .path("/queen/touch")
                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(clickParams.appName, clickParams.sections, clickParams.pageName, clickParams.query));

        if (!TiaraParams.isEmptyString(clickParams.svcDomain)) {
            builder.appendQueryParameter("svcdomain", clickParams.svcDomain);
        }

        // Hierarchy 처리 (prefixSectionName|sections 로 처리됨)
        String sectionsValue = clickParams.sections;

        if (!TiaraParams.isEmptyString(clickParams.prefixSectionName)) {
            // The prefix is prepended with a '|' separator. For example, prefix "home" and
            // sections "news|sports" give "home|news|sports". Without a prefix, the sections value
            // is sent unchanged.
            sectionsValue = String.format("%s|%s", clickParams.prefixSectionName, clickParams.sections);
        }
        builder.appendQueryParameter("sections", sectionsValue);

        // pname, puid 는 페이지명이 있을 때만 추가
        if (!TiaraParams.isEmptyString(clickParams.pageName)) {
            // These keys are added only when pageName is set, because click validation does not
            // require it. When they are sent, puid is whatever was set, including the default 0.
            builder.appendQueryParameter("pname", clickParams.pageName)
                    .appendQueryParameter("puid", String.valueOf(clickParams.pageUniqueId));
        }

        // This is appended without an emptiness check because ClickParams.validate() has already
        // rejected an empty dpath.
        builder.appendQueryParameter("dpath", clickParams.dpath);

        if (!TiaraParams.isEmptyString(clickParams.cno)) {
            builder.appendQueryParameter("cno", clickParams.cno);
        }

        if (!TiaraParams.isEmptyString(clickParams.clickUrl)) {
            builder.appendQueryParameter("curl", clickParams.clickUrl);
        }

        if (!TiaraParams.isEmptyString(clickParams.copy)) {
            builder.appendQueryParameter("copy", clickParams.copy);
        }

        if (!TiaraParams.isEmptyString(clickParams.imgUrl)) {
            builder.appendQueryParameter("img", clickParams.imgUrl);
        }

        // content 정보 설정
        if (clickParams.catContentInfo != null) {
            builder.appendQueryParameter("cinfo", clickParams.catContentInfo.toParameterValue());
        }

        // 해상도 정보 추가
        TiaraManager tiaraManager = TiaraManager.getInstance();
        Context context = tiaraManager.getApplicationContext();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // This needs TiaraManager to already hold an application context; it is dereferenced here
        // without a check. Event URLs skip resolution and orientation, but still pass the context
        // on at 765.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Raw pixel size of the default display, width first. For example, 1080 by 1920 is sent as
        // "1080x1920", so the order flips when the device rotates.
        String resolution = String.format("%dx%d", displayMetrics.widthPixels, displayMetrics.heightPixels);

        builder.appendQueryParameter("res", resolution);

        // 클릭 포인트에 대한 처리 (X, Y 모두 설정된 경우에만)
        if (clickParams.clickPosX != INVALID_CLICK_POS && clickParams.clickPosY != INVALID_CLICK_POS) {
            String clickPos = String.format("%dx%d", clickParams.clickPosX, clickParams.clickPosY);

            builder.appendQueryParameter("pos", clickPos);
        }

        // 캠페인 정보 추가
        String te2 = TiaraManager.getInstance().getCampaignTe2();
        String te3 = TiaraManager.getInstance().getCampaignTe3();

        // If either campaign value is non-empty, both cid and ch are appended together, even when
        // one of them is empty.
        if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
            builder.appendQueryParameter("cid", te2);
            builder.appendQueryParameter("ch", te3);
        }

        builder.appendQueryParameter("ort", getOrientationParam(context));

        // The time is written back into clickParams, not just used locally. After the first build,
        // later build() or toString() calls reuse that same cts, and getCurrentTimeStamp() returns
        // it instead of -1.
        if (clickParams.currentTimeStamp == INVALID_TIME_STAMPE) {
            clickParams.currentTimeStamp = System.currentTimeMillis();
        }
        builder.appendQueryParameter("cts", String.valueOf(clickParams.currentTimeStamp));

        // param_ex : 추가 파라미터(JSON String)
        if (!TiaraParams.isEmptyString(clickParams.extra)) {
            builder.appendQueryParameter("param_ex", clickParams.extra);
        }

        builder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(context));
        // This is sent as "Android|" followed by the platform release string. param4 similarly
        // joins the manager's app name and version name with '|'.
        builder.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE));
        builder.appendQueryParameter("param3", "LIVE");
        builder.appendQueryParameter("param4", String.format("%s|%s", tiaraManager.getAppName(), tiaraManager.getAppVersionName()));
        builder.appendQueryParameter("param5", Build.MODEL);

        builder.appendQueryParameter("version", tiaraManager.getVersion());

        TiaraInternalUtils.appendNetworkParameters(context, builder);

        return builder.toString();
    }

    /**
     * Returns Orientation Parameter.
     */
    private static String getOrientationParam(Context context) {
        // Only landscape maps to "h". Portrait and any other or undefined orientation value fall
        // back to "v".
        int orientation = context.getResources().getConfiguration().orientation;
        String ort = "v";

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ort = "v";
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ort = "h";
        }

        return ort;
    }

    /**
     * Build the EVENT URL.<br/>
     * from [Event Track Type]
     */
    private String buildEventUrl() throws IllegalArgumentException {
        if (eventParams == null)
            return null;

        // Event URLs require only appName and tiaraEvent1. Sections, page name and position are
        // neither checked nor sent on this path.
        eventParams.validate();

        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("track.tiara.daum.net")
                .path("/queen/touch")
                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(eventParams.appName));

        if (!TiaraParams.isEmptyString(eventParams.svcDomain)) {
            builder.appendQueryParameter("svcdomain", eventParams.svcDomain);
        }

        // te1 is always appended, since EventParams.validate() guarantees it is non-empty. te2 to
        // te5 are added only when non-empty.
        builder.appendQueryParameter("te1", eventParams.tiaraEvent1);

        if (!TiaraParams.isEmptyString(eventParams.tiaraEvent2)) {
            builder.appendQueryParameter("te2", eventParams.tiaraEvent2);
        }

        if (!TiaraParams.isEmptyString(eventParams.tiaraEvent3)) {
            builder.appendQueryParameter("te3", eventParams.tiaraEvent3);
        }

        if (!TiaraParams.isEmptyString(eventParams.tiaraEvent4)) {
            builder.appendQueryParameter("te4", eventParams.tiaraEvent4);
        }

        if (!TiaraParams.isEmptyString(eventParams.tiaraEvent5)) {
            builder.appendQueryParameter("te5", eventParams.tiaraEvent5);
        }

        // 캠페인 정보 추가
        String te2 = TiaraManager.getInstance().getCampaignTe2();
        String te3 = TiaraManager.getInstance().getCampaignTe3();

        // Same campaign rule as the click URL: cid and ch are sent as a pair whenever at least one
        // of them is non-empty.
        if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
            builder.appendQueryParameter("cid", te2);
            builder.appendQueryParameter("ch", te3);
        }

        // Same write-back as the click URL. Once an event URL has been built, its cts stays fixed
        // for later builds of this builder.
        if (eventParams.currentTimeStamp == INVALID_TIME_STAMPE) {
            eventParams.currentTimeStamp = System.currentTimeMillis();
        }
        builder.appendQueryParameter("cts", String.valueOf(eventParams.currentTimeStamp));

        // param_ex : 추가 파라미터(JSON String)
        if (!TiaraParams.isEmptyString(eventParams.extra)) {
            builder.appendQueryParameter("param_ex", eventParams.extra);
        }

        TiaraManager tiaraManager = TiaraManager.getInstance();
        Context context = tiaraManager.getApplicationContext();

        builder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(tiaraManager.getApplicationContext()));
        builder.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE));
        builder.appendQueryParameter("param3", "LIVE");
        builder.appendQueryParameter("param4", String.format("%s|%s", tiaraManager.getAppName(), tiaraManager.getAppVersionName()));
        builder.appendQueryParameter("param5", Build.MODEL);

        builder.appendQueryParameter("version", tiaraManager.getVersion());

        TiaraInternalUtils.appendNetworkParameters(context, builder);

        return builder.toString();
    }

    /**
     * Create an empty Builder.
     */
    public static TiaraEventTrackParamsBuilder createBuilder() {
        // All parameter objects start empty, and eventType starts as click. Required fields must
        // be set before build(), or validation throws.
        return new TiaraEventTrackParamsBuilder();
    }

    /**
     * Build the PAGE URL.<br/>
     */
    private String buildPageEventUrl() throws IllegalArgumentException {
        if (pageViewParams == null)
            return null;

        // Page URLs require appName, sections, a non-empty pageName and a pageUniqueId above zero.
        pageViewParams.validate();

        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("track.tiara.daum.net")
                .path("/queen/footsteps")
                .appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(pageViewParams.appName, pageViewParams.sections, pageViewParams.pageName, pageViewParams.query));

        if (!TiaraParams.isEmptyString(pageViewParams.svcDomain)) {
            builder.appendQueryParameter("svcdomain", pageViewParams.svcDomain);
        }

        // Hierarchy 처리 (prefixSectionName|sections 로 처리됨)
        String sectionsValue = pageViewParams.sections;

        if (!TiaraParams.isEmptyString(pageViewParams.prefixSectionName)) {
            // Same hierarchy rule as the click URL: prefixSectionName|sections when a prefix is
            // set, otherwise sections alone.
            sectionsValue = String.format("%s|%s", pageViewParams.prefixSectionName, pageViewParams.sections);
        }
        builder.appendQueryParameter("sections", sectionsValue);

        builder.appendQueryParameter("pname", pageViewParams.pageName)
                .appendQueryParameter("puid", String.valueOf(pageViewParams.pageUniqueId));

        // 해상도 정보 추가
        TiaraManager tiaraManager = TiaraManager.getInstance();
        Context context = tiaraManager.getApplicationContext();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        String resolution = String.format("%dx%d", displayMetrics.widthPixels, displayMetrics.heightPixels);
        builder.appendQueryParameter("res", resolution);

        // 캠페인 정보 추가
        String te2 = TiaraManager.getInstance().getCampaignTe2();
        String te3 = TiaraManager.getInstance().getCampaignTe3();

        // Same campaign rule as the other URLs: cid and ch are sent as a pair whenever at least
        // one is non-empty.
        if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
            builder.appendQueryParameter("cid", te2);
            builder.appendQueryParameter("ch", te3);
        }

        builder.appendQueryParameter("ort", getOrientationParam(context));

        // Same write-back as the other build paths. Repeated page builds from one builder send the
        // same cts.
        if (pageViewParams.currentTimeStamp == INVALID_TIME_STAMPE) {
            pageViewParams.currentTimeStamp = System.currentTimeMillis();
        }
        builder.appendQueryParameter("cts", String.valueOf(pageViewParams.currentTimeStamp));

        // param_ex : 추가 파라미터(JSON String)
        if (!TiaraParams.isEmptyString(pageViewParams.extra)) {
            builder.appendQueryParameter("param_ex", pageViewParams.extra);
        }

        builder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(context));
        builder.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE));
        builder.appendQueryParameter("param3", "LIVE");
        builder.appendQueryParameter("param4", String.format("%s|%s", tiaraManager.getAppName(), tiaraManager.getAppVersionName()));
        builder.appendQueryParameter("param5", Build.MODEL);

        builder.appendQueryParameter("version", tiaraManager.getVersion());

        // 네트워크 정보 추가
        TiaraInternalUtils.appendNetworkParameters(context, builder);

        return builder.toString();
    }

    //////////////////////////////////////////////////////////////////////////
    // Deprecated APIs.
    //////////////////////////////////////////////////////////////////////////

    /**
     * Create the Builder class for Click Event track.
     *
     * @param appName      사용하지 않는 파라미터
     * @param sections     이벤트가 발생한 디렉토리 (구분자는 '|'로)
     * @param activityName 페이지명 (pageName 파라미터로 사용됨)
     * @param viewName     사용하지 않는 파라미터
     * @param dpath        해당 컨텐츠 접근을 위한 이전 경로 (구분자는 '|')
     * @param pageUniqueId 페이지뷰별 유니크한 값
     * @param extra        추가 파라미터  (JSArray or JSON String)
     * @param posX         컨텐츠의 X 포지션 (ex, windowWidth = 320 --> posX = 32 or empty)
     * @param posY         컨텐츠의 Y 포지션 (ex, windowHeight= 640 --> posY = 64 or empty)
     * @return the builder<br/>
     *
     * @deprecated Use {@link #createBuilder(String, String, String, long, String, int, int)} instead.
     */
    @Deprecated
    public static TiaraEventTrackParamsBuilder createBuilder(String appName, String sections, String activityName, String viewName, String dpath, long pageUniqueId, String extra, int posX, int posY) {
        // viewName is dropped here, and activityName is used as the page name.
        return TiaraEventTrackParamsBuilder.createBuilder(appName, sections, activityName, dpath, pageUniqueId, extra, posX, posY);
    }

    /**
     * Create the Builder class for Click Event track.
     *
     * @param appName 사용하지 않는 파라미터
     * @return the builder<br/>
     *
     * @deprecated Use {@link #createBuilder(String, String, String, long, String, int, int)} instead.
     */
    @Deprecated
    public static TiaraEventTrackParamsBuilder createBuilder(String appName, String sections, String pageName, String dpath, long pageUniqueId, String extra, int posX, int posY) {
        // The appName argument is discarded. The app name is taken from TiaraManager in the
        // overload below.
        return TiaraEventTrackParamsBuilder.createBuilder(sections, pageName, dpath, pageUniqueId, extra, posX, posY);
    }

    /**
     * Create the Builder for Click Event track.
     *
     * @param sections     이벤트가 발생한 디렉토리 (구분자는 '|')
     * @param pageName     Page Name
     * @param dpath        해당 컨텐츠 접근을 위한 이전 경로 (구분자는 '|')
     * @param pageUniqueId 현재 페이지에서 유일한 값
     * @param extra        추가 파라미터  (JSArray or JSON String)
     * @param posX         컨텐츠의 X 포지션 (ex, windowWidth = 320 --> posX = 32 or empty)
     * @param posY         컨텐츠의 Y 포지션 (ex, windowHeight= 640 --> posY = 64 or empty)
     * @return the builder<br/>
     */
    public static TiaraEventTrackParamsBuilder createBuilder(String sections, String pageName, String dpath, long pageUniqueId, String extra, int posX, int posY) {
        TiaraEventTrackParamsBuilder builder = new TiaraEventTrackParamsBuilder();
        // The app name always comes from TiaraManager, so a manager without an app name makes
        // build() throw from validate().
        builder.setAppName(TiaraManager.getInstance().getAppName()); // Set Application Name
        builder.setSections(sections);
        builder.setPageName(pageName);
        builder.setDpath(dpath);
        builder.setPageUniqueId(pageUniqueId);

        builder.setExtra(extra);

        // Set Position X, Y
        builder.setClickPos(posX, posY);

        // This is set explicitly, although click is already the default type, so build() produces
        // a click URL.
        builder.setEventType(EVEN_TYPE_CLICK);

        return builder;
    }

    /**
     * Create the Builder for EVENT URL.
     *
     * @param appName 사용하지 않는 파라미터
     * @param te1 기록할 이벤트 1
     * @param te2 기록할 이벤트 2
     * @param te3 기록할 이벤트 3
     * @param te4 기록할 이벤트 4
     * @param te5 기록할 이벤트 5
     * @param extra 추가 파라미터(JSON String)
     */
    public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String appName, String te1, String te2, String te3, String te4, String te5, String extra) {
        // The appName argument is discarded; the overload below takes the name from TiaraManager.
        return createTiaraEventBuilder(te1, te2, te3, te4, te5, extra);
    }


    public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String te1, String te2, String te3, String te4, String te5, String extra) {
        TiaraEventTrackParamsBuilder builder = new TiaraEventTrackParamsBuilder();
        builder.setAppName(TiaraManager.getInstance().getAppName()); // Set Application Name

        builder.setTiaraEvent1(te1);
        builder.setTiaraEvent2(te2);
        builder.setTiaraEvent3(te3);
        builder.setTiaraEvent4(te4);
        builder.setTiaraEvent5(te5);
        builder.setExtra(extra);

        // Without this, the builder would stay on the default click type and build() would
        // validate dpath instead of tiaraEvent1.
        builder.setEventType(EVENT_TYPE_EVENT);

        return builder;
    }

    /**
     * Create the Builder for PAGE URL.<br/>
     * Same as {@link #createPageParamBuilder(String, String, long, String)}; appName is not used.
     */
    public static TiaraEventTrackParamsBuilder createPageParamBuilder(String appName, String moduleName, String viewName, long pageUniqueId, String query) {
        // appName is discarded, and moduleName becomes the sections value.
        return TiaraEventTrackParamsBuilder.createPageParamBuilder(moduleName, viewName, pageUniqueId, query);
    }

    /**
     * Create the Builder for PAGE URL.<br/>
     */
    public static TiaraEventTrackParamsBuilder createPageParamBuilder(String sections, String pageName, long pageUniqueId, String query) {
        TiaraEventTrackParamsBuilder builder = new TiaraEventTrackParamsBuilder();
        builder.setAppName(TiaraManager.getInstance().getAppName()); // Set Application Name
        builder.setSections(sections);
        builder.setPageName(pageName);
        builder.setPageUniqueId(pageUniqueId);
        builder.setQuery(query);

        // This makes build() go through page validation, which also requires pageUniqueId to be
        // above zero.
        builder.setEventType(EVENT_TYPE_PAGE);

        return builder;
    }

    /**
     * Tiara Trace Event를 통해 넘겨진 모든 파마리터가 동일한 영역
     */
    private static abstract class CommonParams {
        /** Current App Name */
        protected String appName;

        /** 서비스 도메인 */
        protected String svcDomain;

        /** 이벤트 발생 시간 (#1970.1.1. 00.00) */
        protected long currentTimeStamp = INVALID_TIME_STAMPE;

        /** 추가 파라미터  (JSArray or JSON String) */
        protected String extra;
    }

    /**
     * 페이지 접근에 대한 파라미터
     */
    private static class PageViewParams extends CommonParams {
        /** 이벤트가 발생한 디렉토리 (구분자는 '|') */
        protected String sections;

        /** 이전 섹션명  */
        protected String prefixSectionName;

        /** 페이지명 - ([pname] Please see the parameter "pname") */
        protected String pageName;

        /** 페이지 접속 단위의 유니크 값 (runtime 환경에서 생성, 예:1480321861938) */
        protected long pageUniqueId;

        /** 추가 쿼리 */
        protected String query;

        /**
         * 파라미터들에 대한 유효성 검사 (화면 진입 대한)
         */
        public void validate() {
            // Any required field that is missing or empty throws IllegalArgumentException, with
            // the field name in the message.
            if (TiaraParams.isEmptyString(appName)) {
                throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
            }

            if (TiaraParams.isEmptyString(sections)) {
                throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
            }

            if (TiaraParams.isEmptyString(pageName)) {
                throw new IllegalArgumentException("pageName is empty. Please enter the pageName !!");
            }

            // Zero counts as missing here, as do negative ids. After this passes, the page URL can
            // append pname and puid unconditionally.
            if (pageUniqueId <= 0) {
                throw new IllegalArgumentException("pageUniqueId is empty. Please enter the pageUniqueId !!");
            }
        }
    }

    /**
     * 클릭에 대한 파라미터 (사용자 이벤트)
     */
    private static class ClickParams extends PageViewParams {
        /** 해당 컨텐츠 접근을 위한 이전 경로 (구분자는 '|') */
        private String dpath;

        /** 컨텐츠 고유번호 (게시물 번호 등) */
        private String cno;

        /** 이벤트 발생 대상 URL */
        private String clickUrl;

        /** 이벤트 발생 대상 텍스트 컨텐츠 */
        private String copy;


        private String imgUrl;

        /** 이벤트 발생 대상에 대한 정보들 {@link CatContentInfo} */
        private CatContentInfo catContentInfo;

        /** 컨텐츠 상의 X 포지션 (누르거나, 선택한 이벤트 위치, 모든 터치가 이벤트가 되는 것은 아님) */
        private int clickPosX = INVALID_CLICK_POS;

        /** 컨텐츠 상의 Y 포지션 (누르거나, 선택한 이벤트 위치, 모든 터치가 이벤트가 되는 것은 아님) */
        private int clickPosY = INVALID_CLICK_POS;


        /**
         * 파라미터들에 대한 유효성 검사 (클릭 발생시에 대한)
         */
        public void validate() {
            // This replaces PageViewParams.validate() without calling it. Click URLs do not
            // require pageName or pageUniqueId, but they do require dpath, which page URLs never
            // check.
            if (TiaraParams.isEmptyString(appName)) {
                throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
            }

            if (TiaraParams.isEmptyString(sections)) {
                throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
            }

            if (TiaraParams.isEmptyString(dpath)) {
                throw new IllegalArgumentException("dpath is empty. Please enter the dpath !!");
            }
        }
    }

    /**
     * 트래킹 이벤트 진입을 위한 파라미터
     */
    private static class EventParams extends CommonParams {

        private String tiaraEvent1;
        private String tiaraEvent2;
        private String tiaraEvent3;
        private String tiaraEvent4;
        private String tiaraEvent5;

        /**
         * 파라미터들에 대한 유효성 검사 (이벤트 발생시에 대한)
         */
        public void validate() {
            // Event validation checks only appName and tiaraEvent1. svcDomain, extra and te2 to
            // te5 are optional.
            if (TiaraParams.isEmptyString(appName)) {
                throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
            }

            if (TiaraParams.isEmptyString(tiaraEvent1)) {
                throw new IllegalArgumentException("tiaraEvent1 is empty. Please enter the tiaraEvent1 !!");
            }
        }
    }

    /**
     * Sentinel meaning "no click position". A real coordinate of -1 on either axis therefore
     * cannot be reported.
     */
    private static final int INVALID_CLICK_POS = -1;

    /**
     * Sentinel meaning "no timestamp set". The build methods replace it with the current time when
     * they run.
     */
    private static final long INVALID_TIME_STAMPE = -1;

    /**
     * All three parameter objects are created here, so setters can write to them without null
     * checks. The null guards in the build methods only matter if a field is later cleared.
     */
    public TiaraEventTrackParamsBuilder() {
        clickParams = new ClickParams();
        eventParams = new EventParams();
        pageViewParams = new PageViewParams();
    }
}
