/*
 * Checks ScreenshotsBroadcast end to end through PhoneRemote broadcasts. A status request is
 * answered with the playing item's mid and sid, a tvId in MAC form and playingType "true". A
 * screenshot request is answered with an http URL made of this box's non-loopback address, the
 * phone's port and the saved file's path. Before anything has played there is no reply at all.
 */
package com.mirono.epg.player.mobile.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.mirono.epg.player.MironoPlayer;
import com.mirono.epg.player.PlayItem;
import com.mirono.epg.player.SampleVideo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotsBroadcastTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PhoneRemote remote;

	@Before
	public void setUp() throws Exception {
		// The player is a process-wide singleton: each test starts with one that has played nothing.
		Field instance = MironoPlayer.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// A new MironoPlayer has no screenshot listener until play is called, which the last test
		// relies on.
		instance.set(null, new MironoPlayer());
		// Each test gets a new PhoneRemote with its own receiver and its own replies list.
		remote = new PhoneRemote(RuntimeEnvironment.getApplication());
	}

	private void playOneSecond() throws Exception {
		// A 320x240 video is under 800 pixels wide, so the saved screenshot can be compared with
		// the video's size exactly.
		String path = SampleVideo.make(folder.newFile("movie.mp4"), 320, 240).getPath();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		MironoPlayer.GetInstance().play(new PlayItem("mid-7", "sid-3", path));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void statusRequestWhilePlayingTellsWhatPlays() throws Exception {
		playOneSecond();
		remote.send(ScreenshotsBroadcast.receiverStatus);
		Intent reply = remote.awaitReply(5000);
		assertNotNull(reply);
		assertEquals(PhoneRemote.PHONE_IP, reply.getStringExtra("ip"));
		assertEquals(PhoneRemote.SERVER, reply.getStringExtra("MessageSendByWhichServer"));
		String data = reply.getStringExtra("data");
		assertTrue(data, data.contains("mid = \"mid-7\""));
		assertTrue(data, data.contains("sid = \"sid-3\""));
		// tvId must be six lowercase two-digit hex groups joined by colons, for example
		// 0a:1b:2c:3d:4e:5f.
		assertTrue(data, data.matches(".*tvId = \"([0-9a-f]{2}:){5}[0-9a-f]{2}\".*"));
		assertTrue(data, data.contains("playingType = \"true\""));
	}

	@Test
	public void screenshotRequestWhilePlayingSavesTheFrameAndSendsItsUrl() throws Exception {
		playOneSecond();
		remote.send(ScreenshotsBroadcast.receiverAction);
		Intent reply = remote.awaitReply(20000);
		assertNotNull(reply);
		assertEquals(PhoneRemote.SERVER, reply.getStringExtra("MessageSendByWhichServer"));
		// Group 1 is the host, group 2 the port and group 3 the absolute path of the saved file on
		// the box.
		Matcher url = Pattern.compile("Content=\"http://([0-9.]+):(\\d+)(/[^\"]+)\"")
				.matcher(reply.getStringExtra("data"));
		assertTrue(reply.getStringExtra("data"), url.find());
		InetAddress host = InetAddress.getByName(url.group(1));
		// The host must be one of the box's own interface addresses and not loopback, matching
		// what IpAddressUtil picks.
		assertFalse(host.isLoopbackAddress());
		assertNotNull(NetworkInterface.getByInetAddress(host));
		assertEquals(PhoneRemote.PORT, url.group(2));

		File saved = new File(url.group(3));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), options);
		assertEquals("image/jpeg", options.outMimeType);
		assertEquals(320, options.outWidth);
		assertEquals(240, options.outHeight);
		// One second in, the video shows its second colour.
		int pixel = BitmapFactory.decodeFile(saved.getPath()).getPixel(160, 120);
		int expected = SampleVideo.COLORS[1];
		// Checks the blue, green and red bytes (shifts 0, 8 and 16) against the second colour,
		// 0x20A040, within 24 either way to allow for H.264 and JPEG loss; green, for example,
		// expects 0xA0 = 160 and accepts 136 to 184.
		for (int shift = 0; shift <= 16; shift += 8) {
			assertEquals(Integer.toHexString(pixel), (expected >> shift) & 0xff,
					(pixel >> shift) & 0xff, 24);
		}
	}

	@Test
	public void screenshotRequestBeforeAnythingPlaysGetsNoReply() throws Exception {
		remote.send(ScreenshotsBroadcast.receiverAction);
		// Nothing has played, and the test expects no reply within one second.
		assertNull(remote.awaitReply(1000));
	}
}
