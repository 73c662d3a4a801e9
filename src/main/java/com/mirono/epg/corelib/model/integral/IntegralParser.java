/*
 * Pull-parses an XML reply into one Integral. The START_DOCUMENT event creates the object, and
 * each start tag whose name matches a known field has its text stored through the matching setter.
 * Tags with other names are skipped, and a repeated tag keeps its last value.
 */
package com.mirono.epg.corelib.model.integral;

import com.mirono.tvutils.BaseParser;

import org.xmlpull.v1.XmlPullParser;

public class IntegralParser extends BaseParser {

	private Integral integral;

	public Integral getIntegral() {
		return integral;
	}

	@Override
	public void parse(XmlPullParser xpp) throws Exception {
		// Parsing must begin at START_DOCUMENT, because that event creates the object the tag
		// cases write to.
		int eventType = xpp.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				integral = new Integral();
				break;
			case XmlPullParser.START_TAG:
				if ("status".equals(xpp.getName())) {
					integral.setStatus(xpp.nextText());
				}else if("resultdesc".equals(xpp.getName())){
					integral.setMessage(xpp.nextText());
				}else if ("signinstatus".equals(xpp.getName())) {
					integral.setSigninstatus(xpp.nextText());
				} else if ("signinresult".equals(xpp.getName())) {
					integral.setSigninresult(xpp.nextText());
				} else if ("gainscore".equals(xpp.getName())) {
					integral.setGainscore(xpp.nextText());
				} else if ("totalscore".equals(xpp.getName())) {
					integral.setTotalscore(xpp.nextText());
				} else if ("tip".equals(xpp.getName())) {
					integral.setTip(xpp.nextText());
				} else if ("registscore".equals(xpp.getName())) {
					integral.setRegistscore(xpp.nextText());
				}
				break;
			}
			// After nextText the parser sits on the end tag, so next moves on to the following
			// event.
			eventType = xpp.next();
		}
	}

}
