/*
 * Runs the whole box-side flow once and prints each step instead of asserting anything. It builds
 * a sample video and has MironoPlayer play it. It then drives a PhoneRemote through a status
 * request and a screenshot request, reads the saved JPEG's header, and finally clicks one item of
 * each bar with listeners that print their calls. The order matters: the player's screenshot
 * listener only exists after play, and the saved file's name comes from the same PHONE_IP the
 * remote sends.
 */
package com.mirono.epg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.mirono.epg.corelib.ui.view.MenuView;
import com.mirono.epg.corelib.ui.view.ProgramMenuView;
import com.mirono.epg.player.MironoPlayer;
import com.mirono.epg.player.PlayItem;
import com.mirono.epg.player.SampleVideo;
import com.mirono.epg.player.mobile.screenshot.FileUtils;
import com.mirono.epg.player.mobile.screenshot.PhoneRemote;
import com.mirono.epg.player.mobile.screenshot.ScreenshotsBroadcast;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The example: the box plays a short video, the phone remote asks for its status and a
 * screenshot, and the menu bar and edit bar each get a click. Run it with
 * mvn -q test -Dtest=PhoneRemoteExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRemoteExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Three colours of SampleVideo.FPS frames each make a three-second file, which is why the
		// media info below gives 3000 ms.
		File movie = SampleVideo.make(new File(app.getCacheDir(), "example.mp4"), 1280, 720);
		// The device's part: the media player learns the file's length.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(movie.getPath()),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		MironoPlayer.GetInstance().play(new PlayItem("1001", "2002", movie.getPath()));
		// Advancing the main looper one second puts playback one second in before the remote asks,
		// so a screenshot falls in the second colour.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("Playing " + movie + ", playing: " + MironoPlayer.GetInstance().isPlaying());

		PhoneRemote remote = new PhoneRemote(app);
		// Replies come back as ServerCommandAction broadcasts; awaitReply keeps idling the main
		// looper so they get delivered, and gives up with null after 5 seconds.
		remote.send(ScreenshotsBroadcast.receiverStatus);
		print("Status reply", remote.awaitReply(5000));
		// The screenshot request gets a longer wait, 20 seconds, leaving room for the frame to be
		// grabbed and saved before the reply arrives.
		remote.send(ScreenshotsBroadcast.receiverAction);
		print("Screenshot reply", remote.awaitReply(20000));

		File saved = new File(FileUtils.getInstance().getSaveFilePath(PhoneRemote.PHONE_IP));
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is read, which is enough to fill outMimeType, outWidth and outHeight
		// without decoding the pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), options);
		System.out.println("Saved screenshot: " + saved + ", " + saved.length() + " bytes, "
				+ options.outMimeType + " " + options.outWidth + "x" + options.outHeight);

		MenuView menuView = new MenuView(app, Robolectric.buildAttributeSet().build());
		menuView.setPageType("index");
		menuView.setMenuViewListener(new MenuView.MenuViewListener() {
			public void gotoSearch(Context context) { System.out.println("MenuView: gotoSearch"); }
			public void gotoFavorite(Context context) { System.out.println("MenuView: gotoFavorite"); }
			public void gotoHistory(Context context) { System.out.println("MenuView: gotoHistory"); }
			public void gotoMymagic(Context context) { System.out.println("MenuView: gotoMymagic"); }
		});
		// In MenuViewTest children 1 to 4 map to search, favorite, history and mymagic, so child 2
		// is the favourite item and should print gotoFavorite.
		System.out.println("MenuView: click " + ((android.widget.Button) menuView.getChildAt(2)).getText());
		menuView.getChildAt(2).performClick();

		ProgramMenuView programMenuView = new ProgramMenuView(app, Robolectric.buildAttributeSet().build());
		programMenuView.setProgramViewListener(new ProgramMenuView.ProgramMenuViewListener() {
			public void onMoveUp() { System.out.println("ProgramMenuView: onMoveUp"); }
			public void onMoveDown() { System.out.println("ProgramMenuView: onMoveDown"); }
			public void onSelectAll() { System.out.println("ProgramMenuView: onSelectAll"); }
			public void onPlay() { System.out.println("ProgramMenuView: onPlay"); }
			public void onDelete() { System.out.println("ProgramMenuView: onDelete"); }
		});
		// Going by ProgramMenuViewTest's order (up, down, selectAll, play, delete), child 3 is the
		// play item and should print onPlay.
		System.out.println("ProgramMenuView: click " + ((android.widget.Button) programMenuView.getChildAt(3)).getText());
		programMenuView.getChildAt(3).performClick();
	}

	/**
	 * A null reply means awaitReply timed out and prints "none"; otherwise the ip, server and data
	 * extras of the reply are shown.
	 */
	private static void print(String title, Intent reply) {
		if (reply == null) {
			System.out.println(title + ": none");
			return;
		}
		System.out.println(title + " to " + reply.getStringExtra("ip") + " via "
				+ reply.getStringExtra("MessageSendByWhichServer") + ":\n  "
				+ reply.getStringExtra("data"));
	}
}
