package net.daum.android.dictionary;

/**
 * The intent service GCM's receiver hands its broadcasts to, {@code <package>.GCMIntentService}: the
 * push library's, so that the registration id and the messages reach the push library's callback.
 */
public class GCMIntentService extends net.daum.mf.push.gcm.GCMIntentService {
}
