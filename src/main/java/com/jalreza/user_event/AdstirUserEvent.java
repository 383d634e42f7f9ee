/*
 * Offers a user-event API whose calls keep no data: the static setters do nothing, getMediaSymbol
 * always returns an empty string, and each Builder setter returns the same builder without storing
 * its value.
 */
package com.jalreza.user_event;

import java.util.Date;
import java.util.List;

public final class AdstirUserEvent {
	private AdstirUserEvent() {
	}

	public static String getMediaSymbol() {
		return "";
	}

	public static void setTestMode(boolean flg) {
	}

	public static void setMediaSymbol(String mediaSymbol) {
	}

	public final static class Builder {

		/**
		 * Created once per builder, so every build call on that builder returns this same
		 * instance.
		 */
		private final AdstirUserEvent event;

		public Builder() {
			this.event = new AdstirUserEvent();
		}

		/**
		 * eventName is not used; the result is the instance made in the constructor.
		 */
		public AdstirUserEvent build(String eventName) {
			return this.event;
		}

		public AdstirUserEvent build() {
			return this.build("");
		}

		public Builder setParameter(String name, int value) {
			return this;
		}

		public Builder setParameter(String name, String value) {
			return this;
		}

		public Builder setParameter(String name, boolean value) {
			return this;
		}

		public Builder setEpisode(int episode) {
			return this;
		}

		public Builder setPaymentRate(String rate) {
			return this;
		}

		public Builder setInstallDatetime(Date datetime) {
			return this;
		}

		public Builder setTitle(String title) {
			return this;
		}

		public Builder setCategory(String category) {
			return this;
		}
		public Builder setCategory(List<String> category) {
			return this;
		}

		public Builder setPaymentAmount(int amount) {
			return this;
		}

		public Builder setUserName(String userName) {
			return this;
		}
	}
}
