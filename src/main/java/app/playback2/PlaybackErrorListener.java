/*
 * Bridges a media player's callbacks to the app. The constructor subscribes this object to the
 * player, and each state change or error becomes a runnable posted to the handler of the
 * PlayerHandle dispatcher. Errors are translated from the player's numeric code to a
 * MovieDataErrorCode and wrapped in a MediaSource, which is sent through a DispatchTask with code
 * 1. A separate stall watchdog runs on a main-looper Handler: scheduleStallCheck polls every 500
 * ms until a Deadline passes and then reports a stall-timeout error through the same DispatchTask
 * path. cancelStallCheck removes the callbacks posted under the pendingStallCheck token.
 */
package app.playback2;

import ad.render.DispatchTask;
import ad.render.RunnableAdapter;
import ad.render.TaskRunnable;

import app.bridge.StallTimeoutRunnable;

import app.overlay.EventDispatcher;

import w2.t_2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class PlaybackErrorListener implements p2.s_2.c_2 {

	/**
	 * Main-looper handler that carries the stall polling, so its callbacks run on the main thread
	 * whichever thread built this object.
	 */
	public final Handler handler;
	public final Long timeoutMs;

	public final t_2 player;
	public final PlayerHandle dispatcher;

	public final EventDispatcher config;

	/**
	 * Token for the stall polling, null when none is tracked. cancelStallCheck removes only
	 * callbacks posted with this same Deadline object, so callbacks posted with a different
	 * Deadline survive cancellation.
	 */
	public Deadline pendingStallCheck;

	public PlaybackErrorListener(t_2 player, EventDispatcher config, Long timeoutMs, PlayerHandle dispatcher) {

		this.player = player;
		this.player.l.a(this);
		this.handler = new Handler(Looper.getMainLooper());
		this.config = config;
		this.timeoutMs = timeoutMs;
		this.dispatcher = dispatcher;
		this.pendingStallCheck = null;
	}


	public final void cancelStallCheck() {
		if (pendingStallCheck != null) {
			// Removes every callback and message posted with this token, whatever time it was
			// scheduled for.
			handler.removeCallbacksAndMessages(pendingStallCheck);
			pendingStallCheck = null;
		}
	}

	// Reports a stall once the deadline has passed; otherwise checks again in 500 ms.
	public final void scheduleStallCheck(Deadline deadline) {
		// The test is strict. With deadlineMillis 10000, an uptime of 9800 reposts the check for
		// 10300, and an uptime of exactly 10000 still reposts once more rather than reporting.
		if (SystemClock.uptimeMillis() > deadline.deadlineMillis) {
			// The stall is reported as a MediaSource with only the error code set, and it is
			// delivered the same way as player errors.
			app.player.MediaSource mediaSource = new app.player.MediaSource(app.player.MovieDataErrorCode.FIVE_EXO_PLAYER_ERROR_STALL_TIMEOUT, null, null, null);
			((Handler) dispatcher.handler).post(new DispatchTask(1, dispatcher, mediaSource));
		} else {
			// The deadline doubles as the message token, which is the key cancelStallCheck removes
			// by.
			handler.postAtTime(
					new StallTimeoutRunnable(1, this, deadline),
					deadline,
					SystemClock.uptimeMillis() + 500);
		}
	}

	@Override
	public final void onPlaybackStateChanged(int i) {
		// Codes 2, 3 and 4 each post a different runnable to the dispatcher's handler, and any
		// other code posts nothing.
		switch (i) {
			case 4:
				((Handler) dispatcher.handler).post(new PlayerHandleRunnable(dispatcher, 0));
				break;
			case 3:
				((Handler) dispatcher.handler).post(new TaskRunnable(dispatcher, 2));
				break;
			case 2:
				((Handler) dispatcher.handler).post(new RunnableAdapter(dispatcher, 1));
				break;
			default:
				String.format("onPlaybackStateChanged: %d", i);
		}
	}




	// Maps the player's numeric error code onto the app's error codes.
	@Override
	public final void onPlayerError(p2.q_2 error) {

		app.player.MovieDataErrorCode errorCode;

		// Codes are grouped by thousands, as the constant names show: 1xxx general, 2xxx I/O, 3xxx
		// parsing, 4xxx decoding, 5xxx audio track and 6xxx DRM. For example, 2001 becomes
		// IO_NETWORK_CONNECTION_FAILED.
		switch (error.a) {

			case 5001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_INIT_FAILED;
				break;
			case 5002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_WRITE_FAILED;
				break;

			case 1003:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_TIMEOUT;
				break;
			case 1004:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_FAILED_RUNTIME_CHECK;
				break;
			case 1002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_BEHIND_LIVE_WINDOW;
				break;

			case 4003:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FAILED;
				break;
			case 4004:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES;
				break;
			case 4005:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
				break;
			case 4001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DECODER_INIT_FAILED;
				break;
			case 4002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DECODER_QUERY_FAILED;
				break;

			case 3001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_MALFORMED;
				break;
			case 3003:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED;
				break;
			case 3002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_MALFORMED;
				break;
			case 3004:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
				break;

			case 6003:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_CONTENT_ERROR;
				break;
			case 6007:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_DEVICE_REVOKED;
				break;
			case 6005:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_DISALLOWED_OPERATION;
				break;
			case 6004:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED;
				break;
			case 6008:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_EXPIRED;
				break;
			case 6002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_PROVISIONING_FAILED;
				break;
			case 6001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_SCHEME_UNSUPPORTED;
				break;
			case 6006:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_SYSTEM_ERROR;
				break;
			case 6000:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_DRM_UNSPECIFIED;
				break;

			case 2004:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_BAD_HTTP_STATUS;
				break;
			case 2007:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED;
				break;
			case 2005:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_FILE_NOT_FOUND;
				break;
			case 2003:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE;
				break;
			case 2001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
				break;
			case 2002:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
				break;
			case 2006:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_NO_PERMISSION;
				break;
			case 2008:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE;
				break;
			case 2000:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_IO_UNSPECIFIED;
				break;

			case 1001:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_REMOTE_ERROR;
				break;
			case 1000:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_ERROR_CODE_UNSPECIFIED;
				break;
			// Any code not listed falls back to EXO_PLAYER_UNKNOWN_ERROR_CODE, so mapping a
			// further code means adding a case here.
			default:
				errorCode = app.player.MovieDataErrorCode.EXO_PLAYER_UNKNOWN_ERROR_CODE;
				break;
		}

		// The original error object is passed as the third argument alongside the mapped code,
		// whereas the stall report passes null there.
		app.player.MediaSource mediaSource = new app.player.MediaSource(errorCode, null, error, null);
		((Handler) dispatcher.handler).post(new DispatchTask(1, dispatcher, mediaSource));
	}


}
