/*
 * Wraps one html card parsed from JSON and shows it in a WebView that is built on first request.
 * The constructor accepts only objects whose type is html and stores the markup. createCardView
 * must run before showCard or hideCard can do anything, since both return false while no view
 * exists. showCard loads the stored html and makes the view visible, hideCard makes it gone, and
 * release destroys the WebView and clears the field so a later createCardView builds a new one.
 */
package com.jalreza.nativead.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card
 */
abstract class Card {
	private String  html;
	private String  type;
	private WebView view;


	/**
	 * Throws InstantiationException when the type key or html key is missing or the type is
	 * anything but html; JSON errors are wrapped together with their message.
	 */
	public Card( JSONObject jsonObj ) throws InstantiationException {
		try{
			String typeStr = jsonObj.getString("type");
			if ( (typeStr==null) || !typeStr.equals("html") ){
				throw new InstantiationException("Card type is not html.");
			}
			this.setType("html");
			this.setHtml( jsonObj.getString("html") );
		}catch (JSONException ex){
			throw new InstantiationException("JSON parse error:" + ex );
		}
	}


	/**
	 * Creates the card's WebView once, hidden.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public WebView createCardView( Context context ) {
		// Later calls return the existing view and ignore the context passed in.
		if (view == null) {
			view = new WebView(context);
			view.setBackgroundColor(Color.TRANSPARENT);
			WebSettings webSettings = view.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setSupportMultipleWindows(true);
			webSettings.setSupportZoom(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			// Lets media in the card html start without a user tap.
			webSettings.setMediaPlaybackRequiresUserGesture(false);
			view.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			view.setHorizontalScrollBarEnabled(false);
			view.setHorizontalFadingEdgeEnabled(false);
			view.setVerticalScrollBarEnabled(false);
			// Starts gone; only showCard makes it visible.
			view.setVisibility(View.GONE);
		}
		return view;
	}


	public String getHtml() { return this.html; }


	public String getType() { return this.type; }


	public WebView getView() { return this.view; }


	/**
	 * Hides the card if it is shown.
	 * @return true if the card was visible
	 */
	public boolean hideCard(){
		if (this.view==null){             return false;}
		if (view.getVisibility()==View.VISIBLE){
			view.setVisibility(View.GONE);
			return true;
		}else{
			return false;
		}
	}


	public void release(){
		view.stopLoading();
		view.setWebViewClient( null );
		view.setWebChromeClient( null );
		view.removeAllViews();
		view.destroy();
		view = null;
	}


	public void setHtml( String html ){ this.html = html; }


	public void setType( String type ){ this.type = type; }


	/**
	 * Loads the html into the card view and shows it.
	 * @return false if there is no view or the card is not html
	 */
	public boolean showCard(){
		if (view==null)               { return false; }
		if (!this.type.equals("html")){ return false; }
		// Reloads the html on every call, with no base URL.
		view.loadDataWithBaseURL(null, this.html, "text/html", "utf-8", null);
		view.setVisibility(View.VISIBLE);
		return true;
	}
}
