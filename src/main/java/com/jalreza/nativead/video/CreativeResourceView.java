/*
 * Displays one icon resource at full size inside a relative layout: html icons go into a WebView
 * with JavaScript enabled, and any other type goes into an ImageViewAsync loaded from the icon's
 * image source. The view starts gone, and a touch released on the html is turned into a click on
 * this container, so the container's click listener handles it. Detaching from the window calls
 * release, which removes and destroys the WebView or releases the image.
 */
package com.jalreza.nativead.video;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.jalreza.common.view.ImageViewAsync;

/**
 * Shows an icon's resource, either as html or as an image.
 */
class CreativeResourceView extends RelativeLayout {
	private ImageViewAsync imageView;
	private WebView webView;


	public CreativeResourceView(Context context){
		super(context);
	}


	@Override
	public void onDetachedFromWindow(){
		this.release();
		super.onDetachedFromWindow();
	}


	@Override
	public void onLayout( boolean changed, int left, int top, int right, int bottom){
		super.onLayout(changed, left, top, right, bottom);
	}


	@Override
	public void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);
	}


	public void release() {
		if (this.webView!=null) {
			this.removeView(this.webView);
			this.webView.setWebViewClient( null );
			this.webView.setWebChromeClient( null );
			this.webView.removeAllViews();
			this.webView.destroy();
		}
		if (this.imageView!=null) {
			this.removeView(this.imageView);
			this.imageView.release();
		}
	}


	/**
	 * @param context  context
	 * @param icon  icon data
	 */
	public CreativeResourceView( Context context, Icon icon  ){
		super(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		// Any type other than exactly html, including a different letter case, takes the image
		// branch.
		if ( icon.getType().equals("html") ){
			webView = new WebView(context);
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setSupportMultipleWindows(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.setHorizontalFadingEdgeEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.setVerticalScrollBarEnabled(false);
			webView.loadDataWithBaseURL(null, icon.getHtml(), "text/html", "UTF-8", null);
			webView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// a touch on the html counts as a click on this view
					if ( event.getAction()==MotionEvent.ACTION_UP ){
						// Calls the click handling of this outer view, not of the WebView, so
						// whatever click listener is set on the container runs.
						CreativeResourceView.super.callOnClick();
					}
					// Consuming every touch event keeps the WebView from scrolling or following
					// links itself.
					return true;
				}
			});
			// Index 0 places the resource behind any children added later.
			this.addView(webView, 0, lp);
		}else{
			imageView = new ImageViewAsync( context, icon.getImgSrc());
			this.addView(imageView, 0, lp);
		}

		this.setVisibility(View.GONE);
	}
}
