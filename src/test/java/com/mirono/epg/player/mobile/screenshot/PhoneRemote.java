package com.mirono.epg.player.mobile.screenshot;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the phone remote's service for the tests and the example: sends its requests as
 * broadcasts and collects the box's ServerCommandAction replies.
 */
public class PhoneRemote {
	public static final String PHONE_IP = "127.0.0.1";
	public static final String PORT = "8088";
	public static final String SERVER = "remoteServer";

	public final List<Intent> replies = new CopyOnWriteArrayList<Intent>();
	private final Context context;

	public PhoneRemote(Context context) {
		this.context = context;
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				replies.add(intent);
			}
		}, new IntentFilter("ServerCommandAction"), Context.RECEIVER_EXPORTED);
	}

	public void send(String action) {
		Intent request = new Intent(action);
		request.putExtra("ip", PHONE_IP);
		request.putExtra("screenshots_port", PORT);
		request.putExtra("MessageSendByWhichServer", SERVER);
		request.putExtra("data", "<Message type=\"Rc_Request\" />");
		context.sendBroadcast(request);
	}

	/**
	 * Runs the main looper until a reply has come or timeoutMs has passed; the reply or null.
	 */
	public Intent awaitReply(long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (!replies.isEmpty()) {
				return replies.remove(0);
			}
			Thread.sleep(20);
		} while (System.currentTimeMillis() < end);
		return null;
	}
}
