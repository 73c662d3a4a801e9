/*
 * Answers two broadcast requests from a remote client with XML replies sent as ServerCommandAction
 * broadcasts. A status request is answered at once with the current mid, sid, device MAC address
 * and playing state. A screenshot request first registers a ScreenShortsStatus callback on the
 * player and then asks the player's screenshot listener to capture for the client's ip; a reply
 * holding an http URL to the saved file goes out only when that callback reports true. The ip and
 * MessageSendByWhichServer extras of each request are copied into its reply.
 */
package com.mirono.epg.player.mobile.screenshot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mirono.epg.player.PlayItem;
import com.mirono.epg.player.MironoPlayer;
import com.mirono.epg.player.utils.Log;
import com.mirono.tvutils.DeviceUtil;

/**
 * @Description: 截图回调接口接收
 * @Filename: ScreenshotsBroadcast.java
 */
public class ScreenshotsBroadcast extends BroadcastReceiver {
	private String TAG = ScreenshotsBroadcast.class.getName();
	public static final String receiverAction = "epg.vurc.screenshots.action";
	public static final String receiverStatus = "epg.vurc.screenshots.play.action";
	private static final String replyAction = "ServerCommandAction";
	/**
	 * Last mid and sid read from the player's current item; they start empty and keep their
	 * previous values on this instance when no listener or item is available.
	 */
	private String mid = "";
	private String sid = "";

	@Override
	public void onReceive(final Context context, Intent intent) {
		String action = intent.getAction();
		Log.d(TAG, "ScreenshotsBroadCast ------------>action " + action);
		// Actions are matched ignoring case, and any other action only gets logged.
		if (action
				.equalsIgnoreCase(ScreenshotsBroadcast.receiverStatus)) {
			final String data = intent.getStringExtra("data");
			final String ip = intent.getStringExtra("ip");
			final String screenshots_port = intent
					.getStringExtra("screenshots_port");
			final String MessageSendByWhichServer = intent
					.getStringExtra("MessageSendByWhichServer");
			Log.d(TAG, "ScreenshotsBroadCast  receiverStatus------------>ip "
					+ ip + " screenshots_port: " + screenshots_port + " data "
					+ data);
			Log.d(TAG,
					"ScreenshotsBroadCast  receiverStatus------------>MessageSendByWhichServer "
							+ MessageSendByWhichServer);

			// mid and sid are refreshed here, before getStatusMsg reads them.
			if (MironoPlayer.GetInstance().getScreenShortsListener() != null) {
				PlayItem playItem = MironoPlayer.GetInstance()
						.getScreenShortsListener().getPlayerItemInfo();
				if (playItem != null) {
					mid = playItem.getMid();
					sid = playItem.getSid();
				}
			}

			Intent status = new Intent();
			status.setAction(replyAction);
			status.putExtra("ip", ip);
			status.putExtra("MessageSendByWhichServer",
					MessageSendByWhichServer);
			status.putExtra("data", getStatusMsg());
			context.sendBroadcast(status);
		} else if (action.equalsIgnoreCase(ScreenshotsBroadcast.receiverAction)) {
			final String data = intent.getStringExtra("data");
			final String ip = intent.getStringExtra("ip");
			final String screenshots_port = intent
					.getStringExtra("screenshots_port");
			final String MessageSendByWhichServer = intent
					.getStringExtra("MessageSendByWhichServer");

			Log.d(TAG,
					"ScreenshotsBroadCast receiverScreenShorts ------------>ip "
							+ ip + " screenshots_port: " + screenshots_port
							+ " data " + data);
			Log.d(TAG,
					"ScreenshotsBroadCast receiverScreenShorts------------>MessageSendByWhichServer "
							+ MessageSendByWhichServer);
			Log.d(TAG,
					"ScreenshotsBroadCast ------------>ServerCommandAction  doScreenShorts");

			if (MironoPlayer.GetInstance().getScreenShortsListener() != null) {
				PlayItem playItem = MironoPlayer.GetInstance()
						.getScreenShortsListener().getPlayerItemInfo();
				if (playItem != null) {
					mid = playItem.getMid();
					sid = playItem.getSid();
				}
			}
			/*
			 * 保存截图成功，创建xml信息，广播到手机
			 */
			MironoPlayer.GetInstance().setScreenShortsStutus(
					new MironoPlayer.ScreenShortsStatus() {
						@Override
						public void screenShortsStatus(boolean status) {
							// A false status sends no reply.
							if (status) {
								Intent screenStatus = new Intent();
								screenStatus.setAction(replyAction);
								screenStatus.putExtra("ip", ip);
								screenStatus.putExtra(
										"MessageSendByWhichServer",
										MessageSendByWhichServer);
								screenStatus.putExtra("data",
										getScreenInfo(ip, screenshots_port));
								context.sendBroadcast(screenStatus);

							}
						}
					});
			// The callback is registered before the capture is started, so it is already in place
			// when the result comes.
			doScreenShorts(ip);
		}
	}

	private boolean doScreenShorts(String ip) {
		boolean screenShortsSuccess = false;
		if (MironoPlayer.GetInstance().getScreenShortsListener() != null) {
			// Returns false when no screenshot listener is registered.
			screenShortsSuccess = MironoPlayer.GetInstance()
					.getScreenShortsListener().screenShorts(ip);
		}
		return screenShortsSuccess;
	}

	/**
	 * 发送状态消息，包含mid,sid,tvId,playingType等播放信息的xml
	 * 
	 * @return
	 */
	private String getStatusMsg() {
		StringBuffer msgStatus = new StringBuffer();
		// The Body holds a second XML document inside CDATA; each inner CDATA ends with
		// ]]]]><![CDATA[>, which closes the outer section between the brackets and the > and
		// reopens it, so a literal ]]> survives in the parsed text.
		msgStatus
				.append("<?xml version='1.0' encoding='utf-8' standalone='no' ?>"
						+ "<Message type=\"TV_Response\" value=\"tvPlayingVideoScreenShotsInfo\"><Body><![CDATA[<?xml version='1.0' encoding='utf-8' standalone='no' ?>")
				.append(" <Device type=\"TV\"").append(" mid = \"" + mid + "\"")
				.append(" sid = \"" + sid + "\"").append(" tvId = \"" + DeviceUtil.getMacAddress() + "\"")
				.append(" playingType = \"" + MironoPlayer.GetInstance().isPlaying() + "\"").append(" currentIndex = \"currentIndex\"")
				.append(" fromWhere = \"fromWhere\"").append(" clientType= \"clientType\"").append(" cyclePlay=\"0\">")
				.append("<filmName><![CDATA[filmName]]]]><![CDATA[></filmName><columnCode><![CDATA[columnCode]]]]><![CDATA[></columnCode><dataUrl><![CDATA[dataUrl]]]]><![CDATA[></dataUrl>")
				.append("<info>").append("<![CDATA[<?xml version='1.0' encoding='utf-8' standalone='no' ?><ContentList />]]]]><![CDATA[></info></Device>]]></Body></Message>");
		Log.d(TAG, "ScreenshotsBroadCast ------------>getStatusMsg "
				+ msgStatus.toString());
		return msgStatus.toString();
	}

	/**
	 * 回复xml <Message type="TV_Response" value="tvScreenShotsInfo"> <Body>
	 * <![CDATA[<?xml version='1.0' encoding='utf-8' standalone='no' ?> <Device
	 * type="TV" value="Rc_RequstScreenShotsInfo" Content=\"http://" +
	 * IpAddressUtil.getLocalHostIp() + ":" + screenshots_port + filePath + "\">
	 * </Device>]]> </Body> </Message>
	 * 
	 * @param ip
	 * @param screenshots_port
	 * @return
	 */
	private String getScreenInfo(String ip, String screenshots_port) {
		// filePath is the path FileUtils gives for this ip and is appended right after the port
		// with no separator added, so with port 8080 and path /shot.jpg the URL ends in
		// :8080/shot.jpg.
		String filePath = FileUtils.getInstance().getSaveFilePath(ip);
		StringBuffer screenInfo = new StringBuffer();
		screenInfo
				.append("<?xml version='1.0' encoding='utf-8' standalone='no' ?>"
						+ "<Message type=\"TV_Response\" value=\"tvScreenShotsInfo\"><Body><![CDATA[<?xml version='1.0' encoding='utf-8' standalone='no' ?>"
						+ "<Device type=\"TV\" value=\"Rc_RequstScreenShotsInfo\" ")
				.append("Content=\"http://" + IpAddressUtil.getLocalHostIp()
						+ ":" + screenshots_port + filePath
						+ "\"></Device>]]></Body></Message>");
		Log.d(TAG, "ScreenshotsBroadCast ------------>getScreenInfo "
				+ screenInfo.toString());
		return screenInfo.toString();
	}

}
