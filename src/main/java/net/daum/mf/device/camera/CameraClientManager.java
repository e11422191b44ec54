package net.daum.mf.device.camera;

import android.content.Context;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.device.camera.impl.CameraClientImpl;

/**
 * Camera 객체를 생성하고 관리하는 매니져 클래스 제공
 */
public final class CameraClientManager {

	private static final CameraClientManager _instance = new CameraClientManager();

	/** 초기화 상태 */
	private boolean _initialize;
	
	
	/**
	 * 초기화 수행
	 */
	private CameraClientManager() {
		_initialize = false;
	}

	/**
	 * 카메라 매니져 객체 반환
	 * @return CameraClientManager 객체
	 */
	public static CameraClientManager getInstance() {

		return _instance;
	}

	@Override
	public void finalize() {

	}
	
	/**
	 * 카메라 관련 초기화 및 퍼미션 검사
	 * @param context 컨텍스트
	 */
	public void initialize(Context context) {

		if (_initialize) {
			return;
		}
		
		// 퍼미션 체크
		if (!PermissionUtils.checkMandatoryPermission(context, "android.permission.CAMERA")) {
			
			return;
		}
		
		// 초기화 완료 상태
		_initialize = true;
	}

	/**
	 * CameraClient 객체 수행
	 * @return  CameraClient 객체
	 */
	public CameraClient newCameraClient() {

		if (!_initialize) {
			return null;
		}
		return new CameraClientImpl();
	}
}
