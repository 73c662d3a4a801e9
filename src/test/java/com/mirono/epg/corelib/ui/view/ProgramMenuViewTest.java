/*
 * Checks the edit bar's five items and its D-pad handling. setUp puts the bar beside another
 * Button inside a real activity, so focus can move into and out of the row. press sends a key-down
 * straight to the bar. icon reads the top compound drawable, which MenuItemView swaps between its
 * plain and focused forms, so a test can see which item is highlighted.
 */
package com.mirono.epg.corelib.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramMenuViewTest {
	private final List<String> calls = new ArrayList<String>();
	private ProgramMenuView programMenuView;
	private Button other;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		programMenuView = new ProgramMenuView(activity, Robolectric.buildAttributeSet().build());
		programMenuView.setProgramViewListener(new ProgramMenuView.ProgramMenuViewListener() {
			public void onMoveUp() { calls.add("up"); }
			public void onMoveDown() { calls.add("down"); }
			public void onSelectAll() { calls.add("selectAll"); }
			public void onPlay() { calls.add("play"); }
			public void onDelete() { calls.add("delete"); }
		});
		other = new Button(activity);
		LinearLayout root = new LinearLayout(activity);
		root.addView(programMenuView);
		root.addView(other);
		activity.setContentView(root);
		// Idling the main looper lets the activity finish attaching and laying out the views
		// before the tests request focus.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean press(int keyCode) {
		return programMenuView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private Drawable icon(int index) {
		return ((Button) programMenuView.getChildAt(index)).getCompoundDrawables()[1];
	}

	@Test
	public void clicksCallTheMatchingListenerMethods() {
		assertEquals(5, programMenuView.getChildCount());
		for (int i = 0; i < 5; i++) {
			programMenuView.getChildAt(i).performClick();
		}
		assertEquals(List.of("up", "down", "selectAll", "play", "delete"), calls);
	}

	@Test
	public void dpadMovesTheHighlightAndCentreActs() {
		// Focus starts on item 0 (up). LEFT there doesn't wrap to delete, so CENTER calls up. Two
		// RIGHTs reach item 2, and both CENTER and ENTER act on it, giving selectAll twice. The
		// last LEFT is reported handled but fires nothing.
		assertTrue(programMenuView.requestFocus());
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// A move is reported handled, so the framework doesn't also move focus out of the row.
		assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
		assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		press(KeyEvent.KEYCODE_ENTER);
		assertTrue(press(KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals(List.of("up", "selectAll", "selectAll"), calls);
	}

	@Test
	public void aRowBuiltWithoutItsArraysTakesFocusAndKeys() {
		// Built with the one-argument constructor but given the same listener, so any stray call
		// would show up in calls; the bar must still take focus, ignore CENTER and give focus up.
		ProgramMenuView bare = new ProgramMenuView(programMenuView.getContext());
		bare.setProgramViewListener(programMenuView.menuViewListener);
		((LinearLayout) programMenuView.getParent()).addView(bare);
		assertTrue(bare.requestFocus());
		bare.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		assertTrue(other.requestFocus());
		assertEquals(List.of(), calls);
	}

	@Test
	public void losingFocusBringsTheHighlightBackToTheFirstItem() {
		// The plain icons are captured before any focus, so later checks can compare drawables by
		// identity.
		Drawable firstPlain = icon(0);
		Drawable thirdPlain = icon(2);
		assertTrue(programMenuView.requestFocus());
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertNotSame(thirdPlain, icon(2));
		// Moving focus to the other button drops the highlight from item 2. Coming back highlights
		// item 0, not item 2, so CENTER calls onMoveUp.
		assertTrue(other.requestFocus());
		assertSame(thirdPlain, icon(2));
		assertTrue(programMenuView.requestFocus());
		assertNotSame(firstPlain, icon(0));
		assertSame(thirdPlain, icon(2));
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(List.of("up"), calls);
	}
}
