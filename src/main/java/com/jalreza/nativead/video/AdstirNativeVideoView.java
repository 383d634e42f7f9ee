/*
 * Hosts one native video ad inside a relative layout: load either adds the ad's alternative image
 * or builds a NativeVideoView that plays the ad, and each fills this view and is centred in it.
 * The listener is kept here and handed to the video view when that view is created, and again
 * whenever the listener changes later, so it can be set before or after load. Detaching from the
 * window calls release, which removes and releases whichever children exist.
 */
package com.jalreza.nativead.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.jalreza.common.view.ImageViewAsync;

/**
 * View that shows a native video ad, or its alternative image.
 */
public class AdstirNativeVideoView extends RelativeLayout {

	private ImageViewAsync imageView;
	private NativeVideoView nativeVideoView;
	SurfaceView sv; //for release
	private AdstirNativeVideoListener listener;
	private final Context context;

	public AdstirNativeVideoView(Context context) {
		super(context);
		this.context = context;
		this.initView(context);
	}

	public AdstirNativeVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initView(context);
	}

	public AdstirNativeVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.initView(context);
	}

	private void initView(Context context){
		return;
	}

	private void showAltImage(ImageViewAsync imageView) {
		this.imageView = imageView;
		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.addView(imageView, lp);    
	}

	private void showVideo(AdstirNativeVideo advData){
		this.nativeVideoView = new NativeVideoView(context);
		this.nativeVideoView.setAdstirNativeVideoListener(this.listener);

		final LayoutParams lp = NativeVideoHelper.makeLayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT,
				RelativeLayout.CENTER_IN_PARENT);
		this.addView(this.nativeVideoView, lp);

		nativeVideoView.load( advData );
	}


	/**
	 * Loads the ad. Shows the alternative image if the ad has one, the video otherwise.
	 */
	public void load(AdstirNativeVideo advData) {
		// Clearing first makes each load replace what an earlier load added; this happens even
		// when advData is null, which leaves the view empty.
		this.removeAllViews();
		if (advData==null){
			if (this.listener!=null){
				this.listener.onFailed(ErrorCode.VIDEO_NOT_SPECIFIED);
			}
			return;
		}

		// A non-null image from the ad data takes precedence, so the video is only built when the
		// ad has no alternative image.
		final ImageViewAsync altImage = advData.createImageView(context);
		if (altImage==null){
			this.showVideo(advData);
		}else{
			this.showAltImage(altImage);
		}
	}


	@Override
	public void onDetachedFromWindow() {
		this.release();
		super.onDetachedFromWindow();
	}


	public void release() {
		if (this.imageView!=null) {
			this.removeView(this.imageView);
			this.imageView.release();
		}
		if (this.nativeVideoView!=null) {
			this.removeView(this.nativeVideoView);
			this.nativeVideoView.release();
		}
		if (this.sv!=null) {
			this.removeView(this.sv);
		}
		// Children not held in the fields are also dropped here, without requesting a new layout
		// pass.
		this.removeAllViewsInLayout();
	}

	public void setAdstirNativeVideoListener( AdstirNativeVideoListener listener){
		this.listener = listener;
		// Forwarding keeps an already created video view in step when the listener changes after
		// load.
		if (this.nativeVideoView!=null){
			this.nativeVideoView.setAdstirNativeVideoListener(listener);
		}
	}
}
