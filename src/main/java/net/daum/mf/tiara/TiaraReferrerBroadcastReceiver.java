/*
 * Handles the install-referrer broadcast. It parses campaign codes from the referrer, sends a
 * campaign tracking request, and stores the TE2 and TE3 codes in TiaraManager.
 */
package net.daum.mf.tiara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class TiaraReferrerBroadcastReceiver extends BroadcastReceiver {
	private static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");
		String action = intent.getAction();
		// Referrers with fewer than two non-blank characters are ignored.
		if (ACTION_INSTALL_REFERRER.equals(action) && !TextUtils.isEmpty(referrer)&& TextUtils.getTrimmedLength(referrer) >= 2) {
			// The broadcast can arrive before the app sets up tracking, so the executor and
			// context are prepared here; the call returns at once if that was already done.
			TiaraManager.getInstance().initializeEventTrack(context);
			TiaraCampaignTrackParamsBuilder campaignParamsBuilder = new TiaraCampaignTrackParamsBuilder();
			campaignParamsBuilder.resolveRefererParameters(referrer);
			TiaraManager.getInstance().trackCompaignEvent(campaignParamsBuilder);
			String param = campaignParamsBuilder.getParam();
			String te2 = campaignParamsBuilder.getTe2();
			String te3 = campaignParamsBuilder.getTe3();

			// These persist only if initializeTiara has run; otherwise they stay in memory.
			TiaraManager.getInstance().setCampaignTe2(te2);
			TiaraManager.getInstance().setCampaignTe3(te3);

			if (!TextUtils.isEmpty(param)) {
				onReceiveCampaignParam(context, intent, param);
			}
		}
	}

	/**
	 * Hook for subclasses, called only with a non-empty param; it does nothing here.
	 */
	public void onReceiveCampaignParam(Context context, Intent intent, String param) {
		// 서브 클래스에서 구현
	}
}
