package com.mirono.epg.player;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;

/**
 * Makes a short H.264 MP4 for the tests and the example: each second of it is one solid colour.
 */
public class SampleVideo {
	public static final int FPS = 10;
	/** The colour of each second, as 0xRRGGBB. */
	public static final int[] COLORS = { 0xC02020, 0x20A040, 0x2040C0 };

	public static File make(File file, int width, int height) throws IOException {
		SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, FPS);
		for (int second = 0; second < COLORS.length; second++) {
			Picture picture = Picture.create(width, height, ColorSpace.RGB);
			byte[] data = picture.getPlaneData(0);
			int color = COLORS[second];
			for (int i = 0; i < data.length; i += 3) {
				data[i] = (byte) (((color >> 16) & 0xff) - 128);
				data[i + 1] = (byte) (((color >> 8) & 0xff) - 128);
				data[i + 2] = (byte) ((color & 0xff) - 128);
			}
			for (int frame = 0; frame < FPS; frame++) {
				encoder.encodeNativeFrame(picture);
			}
		}
		encoder.finish();
		return file;
	}
}
