package com.mirono.epg.player.mobile.screenshot;

/**
 * Names the image compression's log tag, which BitmapUtils takes from this class.
 */
public class CompressHelper {
}
