package net.daum.mf.push.aom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AOM 푸시 브로드캐스트를 받아 PushNotiAOMService 에 넘긴다.
 */
public class PushNotiAOMReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PushNotiAOMService.runIntentInService(context, intent);
	}
}
