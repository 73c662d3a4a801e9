/*
 * Checks that IntegralParser, fed a pull parser over an XML string, copies each child element's
 * text into the Integral it builds. status and resultdesc fill the status and message fields from
 * BaseItem, and every other element fills the field of the same name. Elements absent from the
 * reply leave their field null.
 */
package com.mirono.epg.corelib.model.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class IntegralParserTest {

	/**
	 * Each call makes a new IntegralParser, so nothing read in one test carries into the next; the
	 * result is taken from getIntegral after parse returns.
	 */
	private static Integral parse(String xml) throws Exception {
		XmlPullParser xpp = Xml.newPullParser();
		xpp.setInput(new StringReader(xml));
		IntegralParser parser = new IntegralParser();
		parser.parse(xpp);
		return parser.getIntegral();
	}

	@Test
	public void fullReplyFillsEveryField() throws Exception {
		Integral integral = parse("<root><status>0</status><resultdesc>ok</resultdesc>"
				+ "<signinstatus>1</signinstatus><signinresult>done</signinresult>"
				+ "<gainscore>5</gainscore><totalscore>120</totalscore><tip>come back</tip>"
				+ "<registscore>50</registscore></root>");
		assertEquals("0", integral.getStatus());
		assertEquals("ok", integral.getMessage());
		assertEquals("1", integral.getSigninstatus());
		assertEquals("done", integral.getSigninresult());
		assertEquals("5", integral.getGainscore());
		assertEquals("120", integral.getTotalscore());
		assertEquals("come back", integral.getTip());
		assertEquals("50", integral.getRegistscore());
	}

	@Test
	public void missingElementsStayNull() throws Exception {
		// Only three elements are present, and the five others must come back null, not as empty
		// strings.
		Integral integral = parse(
				"<root><status>0</status><resultdesc>ok</resultdesc><totalscore>120</totalscore></root>");
		assertEquals("0", integral.getStatus());
		assertEquals("ok", integral.getMessage());
		assertEquals("120", integral.getTotalscore());
		assertNull(integral.getSigninstatus());
		assertNull(integral.getSigninresult());
		assertNull(integral.getGainscore());
		assertNull(integral.getTip());
		assertNull(integral.getRegistscore());
	}
}
