package com.mirono.tvutils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the maker's tvutils BaseParser, which isn't served by any registry. It holds only
 * what this project calls: a parser reads one reply from an XmlPullParser in parse.
 */
public abstract class BaseParser {

	public abstract void parse(XmlPullParser xpp) throws Exception;
}
