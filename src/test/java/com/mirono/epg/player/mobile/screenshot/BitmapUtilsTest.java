/*
 * Checks both compress paths of BitmapUtils, one from a Bitmap and one from an image file. Each
 * reports to a FileWriteDoneListener, which Result turns into a latch the test can wait on. A wide
 * input must come out as a JPEG at most 800 pixels wide. The boolean argument decides whether the
 * listener gets the shrunk bitmap back. Empty input must report null and false and write nothing.
 */
package com.mirono.epg.player.mobile.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** What the listener was told, once it has been told. */
	private static class Result extends FileWriteDoneListener {
		/**
		 * A count of one means await returns after the first writeDone call.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		Bitmap bitmap;
		boolean isSuccess;

		@Override
		public void writeDone(Bitmap bitmap, boolean isSuccess) {
			this.bitmap = bitmap;
			this.isSuccess = isSuccess;
			done.countDown();
		}

		Result await() throws InterruptedException {
			// The 20-second bound turns a listener that is never called into a failed assertion
			// rather than a hung test.
			assertTrue(done.await(20, TimeUnit.SECONDS));
			return this;
		}
	}

	private static Bitmap picture(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// A solid opaque colour is enough, since the tests only look at format and size.
		bitmap.eraseColor(0xff3366cc);
		return bitmap;
	}

	private static void assertJpegAtMost800Wide(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		assertEquals("image/jpeg", options.outMimeType);
		// A file that fails to decode leaves outWidth at -1, so the check for more than zero also
		// catches an unreadable file.
		assertTrue(options.outWidth + " wide", options.outWidth > 0 && options.outWidth <= 800);
	}

	@Test
	public void widePictureShrinksAndReplacesTheOlderFile() throws Exception {
		// The path already holds unrelated bytes, so passing shows the JPEG overwrote the older
		// file rather than the write being skipped.
		File saved = folder.newFile("shot.jpg");
		Files.write(saved.toPath(), "an older screenshot".getBytes());
		Result result = new Result();
		// true asks for the bitmap back; a 1920x1080 picture must return no more than 800 wide.
		BitmapUtils.compressImageFromBitmap(picture(1920, 1080), saved.getPath(), true, result);
		result.await();
		assertTrue(result.isSuccess);
		assertNotNull(result.bitmap);
		assertTrue(result.bitmap.getWidth() <= 800);
		assertJpegAtMost800Wide(saved);
	}

	@Test
	public void wideImageFileShrinksFromItsPath() throws Exception {
		File source = folder.newFile("wide.png");
		try (FileOutputStream out = new FileOutputStream(source)) {
			picture(1700, 600).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		File saved = new File(folder.getRoot(), "shot.jpg");
		Result result = new Result();
		// Passing false means the listener gets a null bitmap even when it succeeds; the 1700x600
		// PNG still has to be saved at most 800 wide.
		BitmapUtils.compressImageFromPath(source.getPath(), saved.getPath(), false, result);
		result.await();
		assertTrue(result.isSuccess);
		assertNull(result.bitmap);
		assertJpegAtMost800Wide(saved);
	}

	@Test
	public void nothingToCompressReportsNullAndFalse() throws Exception {
		String savePath = new File(folder.getRoot(), "shot.jpg").getPath();
		Result fromBitmap = new Result();
		BitmapUtils.compressImageFromBitmap(null, savePath, true, fromBitmap);
		Result fromPath = new Result();
		// One call gets a null bitmap and the other an empty path; both must report null and
		// false.
		BitmapUtils.compressImageFromPath("", savePath, true, fromPath);
		for (Result result : new Result[] { fromBitmap.await(), fromPath.await() }) {
			assertNull(result.bitmap);
			assertFalse(result.isSuccess);
		}
		// Neither failed call may create a file at savePath.
		assertFalse(new File(savePath).exists());
	}
}
