package net.daum.mf.device.camera.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import net.daum.mf.device.camera.CameraClient;
import net.daum.mf.device.camera.CameraException;
import net.daum.mf.device.camera.CameraParameter;

/**
 * 카메라 컨트롤을 하기 위한 구현체 정의
 */
public class CameraClientImpl implements CameraClient {
	
	/** 컨텍스트 */
	private Context context;
	
	/** Camera 를 제어하기 위한 안드로이드 객체 */
	private Camera camera;
	
	/** 생성자 성공 여부 */
	private boolean isInitialized;
	
	/** 카메라 미리 보기 가능 여부 */
	private boolean isPreviewEnabled;
	
	/** 카메라 지원여부 */
	private boolean hasFeatureCamera;
	
	/** 오토 포커싱 지원여부 */
	private boolean hasFeatureCameraAutoFocus;
	
	/** 카메라 가로 기본 Display 해상도 */
	private int cameraWidth;
	
	/** 카메라 세로 기본 Display 해상도 */
	private int cameraHeight;
	
	/** 오토 포커싱 콜백 */
	private AutoFocusListener autoFocusListner;
	
	/** 프리뷰 프레임 콜백 */
	private PreviewListener previewListener;
	
	/** Shutter 콜백 */
	private ShutterListener shutterListener;
	
	/** RawImage 이미지 결과 콜백 */
	private PictureListener rawImageListener;
	
	/** Jpeg 이미지 결과 콜백 */
	private PictureListener jpegListener;
	
	/** Post View 결과 콜백 */
	private PictureListener postViewListener;
	
	/**
	 * 객체 생성
	 */
	public CameraClientImpl() {
		// context 초기화
    	context = null;
    	
		// 카메라 객체 초기화
		camera = null;
		
		// 객체 생성 성공 여부 초기화
		isInitialized = false;
		
		// 카메라 미리 보기 가능 여부를 초기화한다.
		isPreviewEnabled = false;
		
        // 콜백 초기화
        autoFocusListner = null;
        previewListener = null;
        shutterListener = null;
        rawImageListener = null;
        jpegListener = null;
        postViewListener = null;
	}
    
	/**
	 * 초기화 수행
	 * @param context 어플리케이션 context
	 */
	public void initialize(Context context) {
		
		// 이미 초기화되었으면 다시 수행할 필요 없음
    	if (isInitialized) return ;
    	
    	// 컨텍스트 설정
    	this.context = context.getApplicationContext();
    	
    	// 기능 정보 획득
    	hasFeatureCamera = this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    	hasFeatureCameraAutoFocus = this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    	
        // 생성 성공
    	isInitialized = true;
        
	}
	
	/**
	 * 하드웨어에 연결하여 프리뷰 상태로 들어간다.
	 * @param surfaceHolder 프리뷰를 보여줄 SurfaceHolder 객체
	 */
	public void open(SurfaceHolder surfaceHolder) throws CameraException {
		
		if(!isInitialized) return;
		

        // Surface Holder 설정
        if (surfaceHolder == null) {
        	throw new CameraException("No surface holder is given. Can't use the camera " +
        			"without the holder."); 
        }
        
        // 카메라가 있으면...
		if (hasFeatureCamera) {
			
    		try {

    			// 카메라 초기화
	    		camera = Camera.open();
	            if (camera != null) {
	                camera.setPreviewDisplay(surfaceHolder);
	            }
	            
    		}
    		catch (IOException e) {
    			throw new CameraException("Error occurred while setting preview display", e);
    		}
    		catch (Exception e) {
        		throw new CameraException("Fail to open the camera", e);
    		}
		}
	}
	
	/**
	 * 카메라 사용 해제
	 */
    public void release() throws CameraException {
    	
    	try {
    		// 카메라 연결 해제
    		if (camera != null) {
        		
    			camera.release();
    			camera = null;
    			isPreviewEnabled = false;
    		}
    	}
    	catch (Exception e) {
    		throw new CameraException("Fail to release the camera", e);
    	}
    }
	
	/**
	 * 카메라 미리 보기 시작
	 */
	public void startPreview() throws CameraException {
		
		if(!isInitialized) return;
		
		// 카메라가 없거나 이미 시작되었으면 아무것도 안 한다.
		if (camera == null || isPreviewEnabled) return ;
			
		try {
			
    		// 카메라 유효하면 실행
	        camera.startPreview();
			isPreviewEnabled = true;
		}
		catch (Exception e) {
			isPreviewEnabled = false;
    		throw new CameraException("Fail to start the camera preview", e);
		}
	}
    
    /**
     * 카메라 미리보기 정지
     */
    public void stopPreview() throws CameraException {

    	if (camera == null || !isPreviewEnabled) return ;

    	try {
    		camera.stopPreview();
			isPreviewEnabled = false;
    	}
    	catch (Exception e) {
    		isPreviewEnabled = true;
    		throw new CameraException("Fail to stop the camera preview", e);
    	}
    	
    }
    
    /**
     * 카메라 미리보기 가능 상태
     * @return 카메라 미리보기 가능 여부
     */
    public boolean isPreviewEnabled() {
    	return isPreviewEnabled;
    }
	

    /**
     * 카메라 Camera Parameters 값 설정
     * @param cameraParameter CameraParameter 구조체
     * @see CameraParameter
     */
	public void setCameraParameters(CameraParameter cameraParameter) throws CameraException {
		
		if (camera == null) return ;
		
		// 가로, 세로 방향 설정
		int displayOrientation = cameraParameter.getDisplayOrientation();
		if (displayOrientation >= 0) {
			try {
				
	            Class[] orientationArgs = {int.class};
	            Method orientationSetter = Class.forName("android.hardware.Camera").getMethod("setDisplayOrientation" , orientationArgs);
	            Object[] orientationArgsParam = {displayOrientation};
	            orientationSetter.invoke(camera, orientationArgsParam);

            }
            catch (Exception e) {
    	        throw new CameraException("Error occurred while setting the camera parameters in portrait mode", e);
            }
		}
		
		
		Camera.Parameters parameters = camera.getParameters();	
		
		// 카메라의 기본 해상도...
		try {
    		
    		List<Camera.Size> sizeList = null;
        	sizeList = parameters.getSupportedPreviewSizes();
        	int index;
    		int nearestPictureSize = 0;
    		int nearestLowPictureSize = 0;
    		nearestLowPictureSize = 99980001;
    		
    		boolean findResolution = false;
    		if (cameraParameter.getForceFindPreviewCloseToDefaultResolution() == false) {
	    		// 지원 가능한 해상도 목록을 확인해서 들어온 값이 있는지 황인한다.
	    		for (index = 0; index < sizeList.size(); index++) {
	        		
	    			int supportedSizeW = sizeList.get(index).width;
	    			int supportedSizeH = sizeList.get(index).height;
	    			
	    			// 만약 세팅하고자 했던 해상도가 들어있으면
	    			if (cameraParameter.getWidth() == supportedSizeW && cameraParameter.getHeight() == supportedSizeH) {
	        			
	        			// 바로 사용하고 루프 탈출
	        			parameters.setPreviewSize(cameraParameter.getWidth(), cameraParameter.getHeight());
	        			findResolution = true;
	        			break;
	        		}
	        	}
    		}
        	
    		if (findResolution == false) {
    			// 찾은 게 없으면 기본 해상도에 가까운 것을 선택한다.
    			for (index = 0; index < sizeList.size(); index++) {
	        		
	    			int supportedSizeW = sizeList.get(index).width;
	    			int supportedSizeH = sizeList.get(index).height;
	    			int cmpLowPictureSize = supportedSizeW * supportedSizeH;
	    			cmpLowPictureSize = cameraParameter.getDefaultCameraResolution() - cmpLowPictureSize;
	            	if (Math.abs(cmpLowPictureSize) <= nearestLowPictureSize) {
	            		
	            		nearestLowPictureSize = Math.abs(cmpLowPictureSize);
	            		nearestPictureSize = index;
	               	}
	        	}
    			
    			// 기본 해상도와 가장 근접한 값을 설정해준다.
	    		parameters.setPreviewSize(sizeList.get(nearestPictureSize).width, sizeList.get(nearestPictureSize).height);
    		}
    		
    		// 설정된 프리뷰 해상도를 저장한다.
    		Camera.Size size = parameters.getPreviewSize();
    		cameraWidth = size.width;
    		cameraHeight = size.height;
    		
		} catch (Exception e) {
	        throw new CameraException("Error occurred while setting the camera parameters", e);
		}
		
		// 포커스 모드 설정
		if (cameraParameter.getFocusMode() != null) {
		    parameters.setFocusMode(cameraParameter.getFocusMode());
		}
    			
		// 화이트 밸런스 모드 설정
		if (cameraParameter.getWhiteBalance() != null) {
		    parameters.setWhiteBalance(cameraParameter.getWhiteBalance());
		}
		
		// 노출값 설정: 설정할 수 있으면....
		if (getMinExposure() != 0 || getMaxExposure() != 0) {
		    // Exposure를 세팅한다.
			try {
	            Class[] exposureArgs = {int.class};
	            Method exposureSetter = parameters.getClass().getMethod("setExposureCompensation" , exposureArgs);
	            
	        	exposureSetter.invoke(parameters, new Integer(cameraParameter.getExposure()));
			}
			catch (Exception e) {
	    		throw new CameraException("Fail to set the exposure compensation value to the camera parameter", e);
			}
	    	
		}
		
    	// 카메라에 Parameters를 전달한다.
        camera.setParameters(parameters);
	}
	
	/**
     * 카메라 Auto focus 수행
     * @param listener AutoFocusListener 객체
     * @see AutoFocusListener
     * @see PackageManager
     */
	public void requestAutoFocus(AutoFocusListener listener) throws CameraException {
		
		// Async 메소드를 위한 프로퍼티를 설정한다.
		if (!hasFeatureCameraAutoFocus || camera == null) return ;
		
		autoFocusListner = listener;
		
		if (isPreviewEnabled) {

            Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
                public void onAutoFocus(boolean success, Camera camera) {
                	
                	autoFocusListner.onAutoFocus(success);
                }
            };

            try {
            	// auto focus
            	camera.autoFocus(autoFocusCallback);
			}
    		catch (Exception e) {
    			throw new CameraException("Fail to request autofocus", e);
    		}
		}
	}
	
	/**
     * 프리뷰 프레임 한 장을 요청한다.
     * @param listener PreviewListener 객체
	 * @see PreviewListener
     */
	public void requestOneShotPreviewFrame(PreviewListener listener) throws CameraException {
		
		// Async 메소드를 위한 프로퍼티를 설정한다.
		if (camera == null) return ;
		
		previewListener = listener;
		
		if (isPreviewEnabled) {

            Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] data, Camera camera) {
                	
                	previewListener.onPreviewFrame(data);
                }
            };

            try {
            	camera.setOneShotPreviewCallback(previewCallback);
			}
    		catch (Exception e) {
    			throw new CameraException("Fail to set one shot preview", e);
    		}
		}
	}
	
	/**
	 * Display 가로 사이즈를 반환한다.
	 * @return Display 가로 사이즈
	 * @see Size
	 */
	public int getCameraPreviewWidth() {
		return cameraWidth;
	}
	
    /**
	 * Display 세로 사이즈를 반환한다.
	 * @return Display 세로 사이즈
	 * @see Size
	 */
	public int getCameraPreviewHeight() {
		return cameraHeight;
	}
	
    /**
     * Take picture 호출
     * @param shutterListener shutterListener 객체
     * @param rawImageListener rawImageListener 객체
     * @param postViewListener postViewListener 객체
     * @param jpegListener jpegListener 객체
	 * @see ShutterListener
     * @see PictureListener	 
     */
	public void takePicture(
		ShutterListener shutterListener,
		PictureListener rawImageListener,
		PictureListener postViewListener,
		PictureListener jpegListener
	) {
        // camera, preview 상태 체크하고 jpegListener 콜백이 없으면 인증샷을 찍을 수 없음
        if (camera == null || !isPreviewEnabled || jpegListener == null) return ;

        this.shutterListener = shutterListener;
        this.rawImageListener = rawImageListener;
        this.postViewListener = postViewListener;
        this.jpegListener = jpegListener;

        Camera.ShutterCallback shutter =
            (shutterListener == null) ?
            null :
            new Camera.ShutterCallback() {
                public void onShutter() {
                	CameraClientImpl.this.shutterListener.onShutter();
                }
            };

        Camera.PictureCallback rawImage =
            (rawImageListener == null) ?
            null :
            new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                	CameraClientImpl.this.rawImageListener.onPictureTaken(data);
                }
            };
        
        Camera.PictureCallback postView =
            (postViewListener == null) ?
            null :
            new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                	CameraClientImpl.this.postViewListener.onPictureTaken(data);
                }
            };

        // 촬영이 끝나면 미리보기가 멈춘 상태가 된다.
        Camera.PictureCallback jpeg =
            (jpegListener == null) ?
            null :
            new Camera.PictureCallback() {
                public void onPictureTaken(byte[] data, Camera camera) {
                	isPreviewEnabled = false;
                	CameraClientImpl.this.jpegListener.onPictureTaken(data);
                }
            };
            
        camera.takePicture(shutter, rawImage, postView, jpeg);
	}
	
	 /**
     * 최소 노출값을 반환한다.
     * @return 최소 노출 값
     */
	public int getMinExposure() {

		if (!isInitialized || camera == null) return 0;
		
        Camera.Parameters parameters = camera.getParameters();

        int minExp;

        try
        {
            Class parametersClass = parameters.getClass();
            Method getMinExposureCompensationGetter = parametersClass.getMethod("getMinExposureCompensation");
            minExp = (Integer) getMinExposureCompensationGetter.invoke(parameters);

        }
        catch (Exception e)
        {
        	minExp = 0;
        }

        return minExp;
	}
	
    /**
     * 최대 노출값을 반환한다.
     * @return 최대 노출 값
     */
	public int getMaxExposure() {
		
		if (!isInitialized || camera == null) return 0;
		
        Camera.Parameters parameters = camera.getParameters();
        int maxExpC;
        try {
            Class parametersClass = parameters.getClass();

            Method getMaxExposureCompensationGetter = parametersClass.getMethod("getMaxExposureCompensation");
            maxExpC = (Integer) getMaxExposureCompensationGetter.invoke(parameters);
        }
        catch (Exception e)
        {
            maxExpC = 0;
        }

        return maxExpC;
	}
	
	/**
	 * 플래시 모드 지원 여부를 반환한다.
	 * @return 플래시 모드 지원 여부
	 */
	public boolean isFlashModeSupported() {
		if (camera == null || !isInitialized) return false;

		Camera.Parameters parameters = camera.getParameters();

		List<String> supportedFlashModes = parameters.getSupportedFlashModes();

		boolean bSeted = false;

		if(supportedFlashModes != null && supportedFlashModes.size() != 1) {
			bSeted = true;
		}
		return bSeted;
	}
	
	public List<String> getSupportedFlashModes() {
		if (camera == null || !isInitialized) return null;

		final Camera.Parameters parameters = camera.getParameters();
		
		if(parameters == null) {
			return null;
		}
		
		return parameters.getSupportedFlashModes();
	}
	
	/**
	 * 플래시 모드 값을 정의한다.
	 * @param flashMode 플래쉬 모드 상수
	 */
	public void setFlashMode(String flashMode) throws CameraException {
		if (camera == null || !isInitialized) return ;

		Camera.Parameters parameters = camera.getParameters();
		
		try {
		    Class<?> parametersClass = parameters.getClass();
		    Method setFlasMode = parametersClass.getMethod("setFlashMode", new Class[]{String.class});
		    setFlasMode.invoke(parameters, new Object[]{flashMode});
		    camera.setParameters(parameters);
		} catch (Exception e) {
			throw new CameraException("Fail to set flash mode", e);
		}
	}
	
	public String getFlashMode() throws CameraException {
		if (camera == null || !isInitialized) return null;

		Camera.Parameters parameters = camera.getParameters();
		
		String mode = null;
		try {
		    Class<?> parametersClass = parameters.getClass();
		    Method getFlashModeGetter = parametersClass.getMethod("getFlashMode", new Class[]{});
		    mode = (String) getFlashModeGetter.invoke(parameters, new Object[]{});
		} catch (Exception e) {
			throw new CameraException("Fail to get flash mode", e);
		}
		
		return mode;
	}
}
