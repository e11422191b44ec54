package net.daum.mf.device.camera;

import android.hardware.Camera;

/**
 * 카메라 기본 설정 정보를 관리하는 클래스 제공
 */
public class CameraParameter {
	
	/** 기본 카메라 해상도 */
	private static final int DEFAULT_CAMERA_RESOLUTION = 384000;
	
	/** 카메라 가로 해상도 */
    private int width;
    
    /** 카메라 세로 해상도 */
    private int height;
    
    /** 기본 카메라 해상도 */
    private int defaultResolution;
    
    /** 카메라 해상도에 대한 일치 여부 */
    private boolean forceFindPreviewCloseToDefaultResolution;
    
    /** 카메라 방향 정보 */
    private int orientation;
    
    /** Auto focus 값 */
    public static final String FOCUS_MODE_AUTO       = Camera.Parameters.FOCUS_MODE_AUTO;
    
    /** Macro focus 값 */
    public static final String FOCUS_MODE_MACRO      = Camera.Parameters.FOCUS_MODE_MACRO;
    
    /** Focus mode 설정 */
    private String focusMode;
    
    /** Auto White balance 값 */
    public static final String WHITE_BALANCE_AUTO            		= Camera.Parameters.WHITE_BALANCE_AUTO;
    
    /** Incandescent White balance 값 */
    public static final String WHITE_BALANCE_INCANDESCENT    		= Camera.Parameters.WHITE_BALANCE_INCANDESCENT;
    
    /** Fluorescent White balance 값 */
    public static final String WHITE_BALANCE_FLUORESCENT     		= Camera.Parameters.WHITE_BALANCE_FLUORESCENT;
    
    /** Warm Fluorescent White balance 값 */
    public static final String WHITE_BALANCE_WARM_FLUORESCENT		= Camera.Parameters.WHITE_BALANCE_WARM_FLUORESCENT;
    
    /** Day light White balance 값 */
    public static final String WHITE_BALANCE_DAYLIGHT        		= Camera.Parameters.WHITE_BALANCE_DAYLIGHT;
    
    /** Cloudy daylight White balance 값 */
    public static final String WHITE_BALANCE_CLOUDY_DAYLIGHT 		= Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT;
    
    /** Twilight White balance 값 */
    public static final String WHITE_BALANCE_TWILIGHT        		= Camera.Parameters.WHITE_BALANCE_TWILIGHT;
    
    /** Shade White balance 값 */
    public static final String WHITE_BALANCE_SHADE           		= Camera.Parameters.WHITE_BALANCE_SHADE;
    
    /** White balance 값 **/
    private String whiteBalance;

    /** Exposure 값 */
    private int exposure;
    
    /** 카메라 Display 방향 */
    private int displayOrientation;

    /**
	 * 기본값으로 초기화
	 */
	public CameraParameter() {
		width = 0;
	    height = 0;
	    defaultResolution = DEFAULT_CAMERA_RESOLUTION;
	    forceFindPreviewCloseToDefaultResolution = false;
	    orientation = 2;
	    focusMode = null;
	    whiteBalance = null;
	    exposure = 0;
	    displayOrientation = -1;
	}
	
	/**
	 * 기본 해상도에 가까운 프리뷰 크기를 강제로 찾을지 여부를 반환
	 * @return  강제 여부
	 */
	public boolean getForceFindPreviewCloseToDefaultResolution() {
		
		return forceFindPreviewCloseToDefaultResolution;
	}
	
	/**
	 * 기본 카메라 해상도를 반환
	 * @return  기본 카메라 해상도 (width * height)
	 */
	public int getDefaultCameraResolution() {
		
		return defaultResolution;
	}
	
	/**
	 * 기본 카메라 해상도 설정
	 * @param forceFindPreviewCloseToDefaultResolution 일치 여부
	 */
	public void setDefaultCameraResolution(boolean forceFindPreviewCloseToDefaultResolution) {		
		this.setDefaultCameraResolution(DEFAULT_CAMERA_RESOLUTION, forceFindPreviewCloseToDefaultResolution);
		
	}
	
	/**
	 * 기본 카메라 해상도 설정
	 * @param resolution 기본 카메라 해상도
	 * @param forceFindPreviewCloseToDefaultResolution 일치 여부
	 */
	public void setDefaultCameraResolution(int resolution, boolean forceFindPreviewCloseToDefaultResolution) {		

		this.defaultResolution = resolution;
		this.forceFindPreviewCloseToDefaultResolution = forceFindPreviewCloseToDefaultResolution;
	}
	
	/**
	 * 카메라 가로 Display 해상도 설정
	 * @param width 가로 해상도
	 */
	public void setWidth(int width) { this.width = width; }
	
	/**
	 * 카메라 세로 Display 해상도 설정
	 * @param height 세로 해상도
	 */
	public void setHeight(int height) { this.height = height; }
	
	/**
	 * 카메라 방향 설정
	 * @param orientation 카메라 방향에 대한 상수 값
	 */
	@Deprecated
	public void setOrientation(int orientation) {
		
		this.orientation = orientation;
		// 세로 방향이면 Display 방향을 90도로 설정
		if (orientation == 1) {
			this.displayOrientation = 90;
		}
	}
	
	/**
	 * White Balance 설정
	 * @param whiteBalance White Balance 모드
	 */
	public void setWhiteBalance(String whiteBalance) { this.whiteBalance = whiteBalance; }
	
	/**
	 * 카메라의 Exposure 값 설정
	 * @param exposure Exposure 값
	 */
	public void setExposure(int exposure) { this.exposure = exposure; }
	
	/**
	 * Focus mode 설정
	 * @param focusMode Focus mode
	 */
	public void setFocusMode(String focusMode) { this.focusMode = focusMode; }
	
	/**
	 * 카메라 가로 Display 해상도 반환
	 * @return getWidth 카메라의 가로 Display 해상도
	 */
	public int getWidth() { return width; }
	
	/**
	 * 카메라 세로 Display 해상도 반환
	 * @return getHeight 카메라의 세로 Display 해상도
	 */
	public int getHeight() { return height; }
	
	/**
	 * 카메라 방향값 반환
	 * @return getOrientation 카메라의 방향 값
	 */
	public int getOrientation() { return orientation; }
	
	/**
	 * White Balance 모드값 반환
	 * @return getWhiteBalance 카메라의 White Balance 모드 값
	 */
	public String getWhiteBalance() { return whiteBalance; }
	
	/**
	 * Exposure 값 반환
	 * @return getExposure 카메라의 Exposure 값
	 */
	public int getExposure() { return exposure; }
	
	/**
	 * Focus mode 값 반환
	 * @return getFocusMode 카메라의 Focus mode 값
	 */
	public String getFocusMode() { return focusMode; }
	
	/**
	 * 카메라의 Display 방향값을 반환한다.
	 * @return 카메라의 방향값
	 */
	public int getDisplayOrientation() {
		return displayOrientation;
	}
	
	/**
	 * 카메라의 Display 방향값을 설정한다.
	 * @param displayOrientation 카메라 방향값
	 */
	public void setDisplayOrientation(int displayOrientation) {
		this.displayOrientation = displayOrientation;
	}

}
