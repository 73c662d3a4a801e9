/*
 * A plain data holder for one movie entry, with public string fields and no logic.
 */
package com.mirono.epg.corelib.ui.view;

public class MovieItem {
	public String id;
	public String imgUrl;
	public String movieName;
	public String hint;
	public String hint1;
	public String Mshowtime;
	public String Mname;
	public String WatchFocus;
	public String Subject;

}
