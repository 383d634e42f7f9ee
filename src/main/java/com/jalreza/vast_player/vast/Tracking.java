/*
 * Represents one tracking event: it stores the event name and an offset, maps the name to an
 * EventType on each call, and converts the offset to milliseconds against a media duration. For
 * quartile and complete events the constructor replaces any given offset with a fixed percentage,
 * so getOffsetMS treats them as percentage offsets.
 */
package com.jalreza.vast_player.vast;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.jalreza.common.AdstirTimeUtils;
import com.jalreza.vast_player.VastVisitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Tracking extends VastElement {

	// テンプレートに属性を追加
	@VastXmlAttribute(name = "event", optional = {"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	private final String event;

	@VastXmlAttribute(name = "offset", optional = {"2.0", "3.0","4.0","4.1","4.2"})
	@Keep
	private String offset;

	private String rewardAmount = "";
	private String rewardCurrency = "";

	public Tracking(VastElement parent, Node node) throws AdstirVastElementException {
		super(parent, node);

		Element element = (Element) node;
		// attributes parse
		this.event = element.getAttribute("event");

		this.offset = element.getAttribute("offset");
		// The event name decides the offset: firstQuartile, midpoint, thirdQuartile and complete
		// overwrite the attribute with 25%, 50%, 75% or 100%, and every other type keeps the
		// attribute value.
		switch (getEventType()) {
			case FIRST_QUARTILE:
				offset = "25%";
				break;
			case MIDPOINT:
				offset = "50%";
				break;
			case THIRD_QUARTILE:
				offset = "75%";
				break;
			case COMPLETE:
				offset = "100%";
				break;
		}

		check(this, element);
	}

	@Override
	public void accept(VastVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Recomputed from the stored name on every call; names are case-sensitive, and an absent event
	 * attribute (empty string) or any unlisted name yields UNSUPPORT.
	 */
	public EventType getEventType() {
		//イベントタイプの判別
		switch (event) {
			case "mute":
				return EventType.MUTE;
			case "unmute":
				return EventType.UNMUTE;
			case "pause":
				return EventType.PAUSE;
			case "resume":
				return EventType.RESUME;
			case "rewind":
				return EventType.REWIND;
			case "skip":
				return EventType.SKIP;
			case "playerExpand":
				return EventType.PLAYER_EXPAND;
			case "playerCollapse":
				return EventType.PLAYER_COLLAPSE;
			case "loaded":
				return EventType.LOADED;
			case "start":
				return EventType.START;
			case "firstQuartile":
				return EventType.FIRST_QUARTILE;
			case "midpoint":
				return EventType.MIDPOINT;
			case "thirdQuartile":
				return EventType.THIRD_QUARTILE;
			case "complete":
				return EventType.COMPLETE;
			case "progress":
				return EventType.PROGRESS;
			case "closeLinear":
				return EventType.CLOSE_LINEAR;
			case "close":
				return EventType.CLOSE;
			case "creativeView":
				return EventType.CREATIVE_VIEW;

			case "otherAdInteraction":
				return EventType.OTHER_AD_INTERACTION;

			case "notUsed":
				return EventType.NOT_USED;
			case "verificationNotExecuted":
				return EventType.VERIFICATION_NOT_EXECUTED;
			default:
				return EventType.UNSUPPORT;
		}
	}

	/**
	 *
	 * @param duration is the target MediaFile duration.
	 * @return offset in msec, or -1 if it cannot be determined.
	 */
	public int getOffsetMS(int duration) {

		// An empty offset skips both branches and gives -1.
		if (!TextUtils.isEmpty(offset)) {
			//パーセント指定か判別
			if (offset.matches("[0-9]+%")) {
				//パーセント指定
				String[] split = offset.split("%");
				// The regex must match the whole string, so split leaves just the digits: "25%"
				// with duration 8000 gives 8000 * 25 / 100 = 2000, while "0%" fails the check
				// below and ends at -1.
				int percent = Integer.parseInt(split[0]);
				if(percent>0){
					return duration * percent / 100;
				}
			} else {
				//ms指定
				return AdstirTimeUtils.parseHhmmssToInt(offset);
			}
		}

		return -1;
	}

	public enum EventType {
		MUTE,

		UNMUTE,

		PAUSE,

		RESUME,

		REWIND,

		SKIP,

		PLAYER_EXPAND, PLAYER_COLLAPSE,

		NOT_USED,

		LOADED,

		START,


		FIRST_QUARTILE,
		MIDPOINT,
		THIRD_QUARTILE,
		COMPLETE,

		OTHER_AD_INTERACTION,

		PROGRESS,

		CLOSE_LINEAR,

		CREATIVE_VIEW,

		CLOSE,

		VERIFICATION_NOT_EXECUTED,

		/**
		 * 未対応のイベント
		 */
		UNSUPPORT
	}
}
