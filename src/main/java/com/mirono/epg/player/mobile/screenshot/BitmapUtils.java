/*
 * Shrinks an image, given as a Bitmap or a file path, to a width near a maximum and a JPEG of
 * about IMAGE_MAXSIZE KB or less, then optionally writes the bytes to a file and decodes them
 * back. The async entry points run the pipeline on a new thread: downsample by width, lower JPEG
 * quality in steps of 10, save if a path is given, and rebuild a Bitmap if asked. They report to
 * listener.writeDone, also after an exception, so the callback runs on that background thread.
 */
package com.mirono.epg.player.mobile.screenshot;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {
	private static String TAG = CompressHelper.class.getName();

	/**
	 * Threshold in KB: a full-quality JPEG larger than this is re-encoded at quality 50 before
	 * downsampling.
	 */
	public static final int IMAGEBYTE = 1024;
	/**
	 * Target size in KB for the final JPEG bytes.
	 */
	public static final int IMAGE_MAXSIZE = 300;
	/**
	 * Default maximum decoded width in pixels, used by the overloads that take no bitmapMaxWidth.
	 */
	public static final float IMAGE_MAXWIDTH = 800f;

	/**
	 * 判断文件是否存在
	 * 
	 * @param path
	 * @return
	 */
	public static boolean isExistFile(String path) {
		boolean isExist = false;
		File f = new File(path);
		if (f.exists()) {
			isExist = true;
		}
		return isExist;
	}

	/**
	 * 压缩图片，执行回调监听
	 * 
	 * @param bitmap
	 * @param savePath
	 */
	public static void compressImageFromBitmap(final Bitmap bitmap,
			final String savePath, final boolean isBuild,
			final FileWriteDoneListener listener) {
		compressImageFromBitmap(bitmap, savePath, isBuild, IMAGE_MAXWIDTH,
				listener);
	}

	/**
	 * 压缩图片，执行回调监听
	 * 
	 * @param bitmap
	 * @param savePath
	 */
	public static void compressImageFromBitmap(final Bitmap bitmap,
			final String savePath, final boolean isBuild,
			final float bitmapMaxWidth, final FileWriteDoneListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bit = null;
				Bitmap qualityBit = null;
				boolean isSuccess = false;
				try {
					if (bitmap == null) {
						// A null input reports no bitmap and false.
						listener.writeDone(null, isSuccess);
						return;
					}
					// 按宽度以及大小压缩后的bitmap
					bit = compressImageSizeFromBitmap(bitmap, bitmapMaxWidth);
					// 压缩的bytes
					byte[] bytes = getCompressImageQualityBytes(bit);
					// Saving is skipped for an empty path, which leaves isSuccess false even when
					// compression worked.
					if (!TextUtils.isEmpty(savePath))
						isSuccess = saveImage(bytes, savePath);
					// With isBuild false the listener receives a null bitmap; with it true it
					// receives a new Bitmap decoded from the compressed bytes.
					if (isBuild)
						qualityBit = getBitmapFromBytes(bytes);
					listener.writeDone(qualityBit, isSuccess);
				} catch (Exception e) {
					e.printStackTrace();
					// After a failure the listener still gets whatever was built so far, and
					// success may already be true if saving finished before the error.
					listener.writeDone(qualityBit, isSuccess);
				} finally {
					// Only the intermediate downsampled bitmap is recycled; the caller's input and
					// the bitmap passed to the listener are left alone.
					if (bit != null)
						bit.recycle();
				}
			}

		}).start();
	}

	/**
	 * 压缩图片，执行回调监听
	 * 
	 * @param path
	 * @param savePath
	 * @param listener
	 *            void
	 */
	public static void compressImageFromPath(final String path,
			final String savePath, final boolean isBuild,
			final FileWriteDoneListener listener) {
		compressImageFromPath(path, savePath, isBuild, IMAGE_MAXWIDTH, listener);
	}

	/**
	 * 压缩图片，执行回调监听
	 * 
	 * @param path
	 * @param savePath
	 * @param listener
	 *            void
	 */
	public static void compressImageFromPath(final String path,
			final String savePath, final boolean isBuild,
			final float bitmapMaxWidth, final FileWriteDoneListener listener) {
		new Thread(new Runnable() {
			@Override
			@SuppressLint("NewApi")
			public void run() {
				Bitmap bit = null;
				Bitmap qualityBit = null;
				boolean isSuccess = false;
				try {
					if (TextUtils.isEmpty(path)) {
						listener.writeDone(null, isSuccess);
						return;
					}
					// 按宽度以及大小压缩后的bitmap
					bit = compressImageSizeFromPath(path, bitmapMaxWidth);
					Log.e(TAG, "size :"+(bit.getByteCount()/1024.0));			// 返回大小
					// 压缩的bytes
					byte[] bytes = getCompressImageQualityBytes(bit);
					if (!TextUtils.isEmpty(savePath))
						isSuccess = saveImage(bytes, savePath);
					if (isBuild)
						qualityBit = getBitmapFromBytes(bytes);
					listener.writeDone(qualityBit, isSuccess);
				} catch (Exception e) {
					e.printStackTrace();
					listener.writeDone(qualityBit, isSuccess);
				} finally {
					if (bit != null)
						bit.recycle();
				}
			}
		}).start();
	}

	public static Bitmap compressImageSizeFromPath(final String path,
			final float bitmapMaxWidth) throws Exception {
		// 将option的inJustDecodeBounds设置为true,然后可以只获取bitmap的尺寸，不加载图像
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		// This first decode reads only outWidth and outHeight into newOpts and loads no pixels.
		BitmapFactory.decodeFile(path, newOpts);
		newOpts.inJustDecodeBounds = false;
		int width = newOpts.outWidth;
		int height = newOpts.outHeight;
		Log.e(TAG, "image bitmap width:" + width + " ,height:" + height);
		// 计算压缩的比率
		int size = 1;
		// Picks the smallest integer size with width/size <= bitmapMaxWidth. For example, 1920 wide
		// with a max of 800 gives 3, because 960 is still too wide and 640 fits. The decoder rounds
		// inSampleSize down to a power of two, so 3 samples like 2. A width of 0 keeps size at 1.
		while ((width / size) > bitmapMaxWidth) {
			size++;
		}
		newOpts.inSampleSize = size;
		newOpts.inPurgeable = true;// 同时设置才会有效
		newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
		return BitmapFactory.decodeFile(path, newOpts);
	}

	public static Bitmap compressImageSizeFromBitmap(final Bitmap bitmap,
			final float bitmapMaxWidth) throws Exception {
		// The bitmap is first encoded to JPEG, at quality 100 or at 50 above IMAGEBYTE KB, so the
		// decoder can sample it down through inSampleSize.
		ByteArrayOutputStream baos = compressQualityAvoidImageOverflow(bitmap);
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 将option的inJustDecodeBounds设置为true,然后可以只获取bitmap的尺寸，不加载图像
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;
		int width = newOpts.outWidth;
		// 计算压缩的比率
		int size = 1;
		while ((width / size) > bitmapMaxWidth) {
			size++;
		}
		newOpts.inSampleSize = size;
		// A fresh stream over the same bytes is needed because the bounds pass above has already
		// consumed isBm.
		ByteArrayInputStream decodeStream = new ByteArrayInputStream(
				baos.toByteArray());
		return BitmapFactory.decodeStream(decodeStream, null, newOpts);
	}

	/**
	 * 压缩质量到原来的一半，避免压缩质量达不到要求,直接返回的是baoutstream
	 */
	private static ByteArrayOutputStream compressQualityAvoidImageOverflow(
			final Bitmap bitmap) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		// 当前baos的大小(KB)
		int baosSize = baos.toByteArray().length / 1024;

		if (baosSize > IMAGEBYTE) {
			// 把压缩后的数据baos清空
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		}
		// 返回质量压缩过的数据流
		return baos;
	}

	/**
	 * 通过循环控制压缩质量最终达成目标显示大小的的质量压缩图
	 */
	public static byte[] getCompressImageQualityBytes(final Bitmap bitmap)
			throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		// 质量压缩方法
		int options = 100;
		// The first pass re-encodes at quality 100, then each pass lowers quality by 10; a 500 KB
		// image is tried at 100, 90, 80 and so on until the bytes, counted in whole KB, come to
		// 300 or less.
		while (baos.toByteArray().length / 1024 > IMAGE_MAXSIZE) {
			// 把压缩后的数据baos清空
			baos.reset();
			// 压缩比率每次减10
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}
		return baos.toByteArray();
	}

	public static Bitmap getBitmapFromBytes(byte[] bytes) throws Exception {
		ByteArrayInputStream isBm = new ByteArrayInputStream(bytes);
		// Decodes at full size with default options.
		return BitmapFactory.decodeStream(isBm, null, null);
	}

	public static boolean saveImage(final byte[] buffer, String saveFullPath) {
		// 将图片数据保存到文件
		boolean flag = false;
		try {
			// The result of delete is not checked; opening the FileOutputStream below replaces any
			// remaining content anyway.
			if (isExistFile(saveFullPath)) {
				// 删除，返回的值是是否成功删除，和file.exist 没关系
				File file = new File(saveFullPath);
				file.delete();
				Log.e(TAG, "源图片删除成功");
			}
			try (FileOutputStream fos = new FileOutputStream(new File(saveFullPath))) {
				fos.write(buffer);
				fos.flush();
			}
			Log.e(TAG, "保存图片成功!");
			// true is returned only after the bytes were written and the stream closed without an
			// exception.
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
}
