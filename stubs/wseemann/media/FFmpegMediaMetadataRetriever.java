package wseemann.media;

import android.graphics.Bitmap;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.JCodecException;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.boxes.MetaValue;
import org.jcodec.movtool.MetadataEditor;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for FFmpegMediaMetadataRetriever. The real one is an Android AAR whose native FFmpeg
 * code can't load on the JVM, so this one hands the work on to JCodec (pure Java, MP4 with H.264
 * video): it reads the file's metadata tags and decodes the frame at a given time into an
 * ARGB_8888 Bitmap. Only the members that this project calls are here.
 */
public class FFmpegMediaMetadataRetriever {
	public static final String METADATA_KEY_ALBUM = "album";
	public static final String METADATA_KEY_ARTIST = "artist";
	/** Decode the frame nearest to the asked time, not only the key frame before it. */
	public static final int OPTION_CLOSEST = 3;

	/** iTunes tag atoms ("©alb", "©ART") for the keys above. */
	private static final int ITUNES_ALBUM = 0xA9616C62;
	private static final int ITUNES_ARTIST = 0xA9415254;

	private File file = null;

	public void setDataSource(String path) throws IllegalArgumentException {
		File f = new File(path);
		if (!f.isFile()) {
			throw new IllegalArgumentException("No such file: " + path);
		}
		file = f;
	}

	/**
	 * The tag's text, from the keyed (QuickTime) or the iTunes metadata, or null when it is absent.
	 */
	public String extractMetadata(String key) {
		try {
			MetadataEditor editor = MetadataEditor.createFrom(file);
			MetaValue value = get(editor.getKeyedMeta(), "com.apple.quicktime." + key);
			if (value == null) {
				int atom = METADATA_KEY_ALBUM.equals(key) ? ITUNES_ALBUM
						: METADATA_KEY_ARTIST.equals(key) ? ITUNES_ARTIST : 0;
				value = get(editor.getItunesMeta(), atom);
			}
			return value == null ? null : value.toString();
		} catch (IOException e) {
			return null;
		}
	}

	private static <K> MetaValue get(Map<K, MetaValue> meta, K key) {
		return meta == null ? null : meta.get(key);
	}

	/**
	 * The video frame at timeUs (microseconds), or null when it can't be decoded.
	 */
	public Bitmap getFrameAtTime(long timeUs, int option) {
		SeekableByteChannel channel = null;
		try {
			channel = NIOUtils.readableChannel(file);
			FrameGrab grab = FrameGrab.createFrameGrab(channel);
			double second = timeUs / 1000000.0;
			if (option == OPTION_CLOSEST) {
				grab.seekToSecondPrecise(second);
			} else {
				grab.seekToSecondSloppy(second);
			}
			Picture frame = grab.getNativeFrame();
			if (frame == null) {
				return null;
			}
			Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
			ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
			int width = frame.getCroppedWidth();
			int height = frame.getCroppedHeight();
			byte[] data = rgb.getPlaneData(0);
			int[] colors = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// JCodec keeps each sample as its value less 128.
					int i = ((y + frame.getStartY()) * rgb.getWidth() + x + frame.getStartX()) * 3;
					colors[y * width + x] = 0xff000000 | ((data[i] + 128) << 16)
							| ((data[i + 1] + 128) << 8) | (data[i + 2] + 128);
				}
			}
			return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
		} catch (IOException | JCodecException e) {
			return null;
		} finally {
			NIOUtils.closeQuietly(channel);
		}
	}

	public void release() {
		file = null;
	}
}
