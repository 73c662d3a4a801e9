/*
 * Builds a row of buttons from the name and icon arrays, keeps one of them highlighted by index as
 * the D-pad moves, and turns a click or an Enter or center press into one of five listener calls
 * chosen by the button's label. The highlight lives in position and is drawn with setFocused on
 * each item, while the row itself holds the Android focus, and onFocusChanged restores or clears
 * that highlight. Only the two-argument constructor loads the arrays, so init, which has to run
 * after them, builds buttons only on that path.
 */
package com.mirono.epg.corelib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mirono.epg.corelib.ui.R;
import com.mirono.epg.corelib.ui.base.BaseLinearLayout;

/**
 * Horizontal row of menu buttons built from three parallel resource arrays: labels, icons and
 * focused icons. The highlighted item is tracked in position, separately from Android view focus.
 */
public class ProgramMenuView extends BaseLinearLayout {
	private MenuItemView[] items = null;
	/**
	 * Item count, equal to the length of the name array; it stays 0 in the one- and three-argument
	 * constructors, which leaves the row empty.
	 */
	private int ITEM_SIZE = 0;
	private String[] editNames = null;
	private Drawable[] editIconDrawables = null;
	private Drawable[] editIconFocusedDrawables = null;
	/**
	 * Index of the highlighted item, kept within 0..ITEM_SIZE-1 and reset to 0 whenever the row
	 * loses focus.
	 */
	private int position = 0;
	ProgramMenuViewListener menuViewListener = null;
	private int status = -1;

	public ProgramMenuView(Context context) {
		super(context);
		init();
	}

	public ProgramMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		editNames = getResources().getStringArray(
				R.array.cs_uicore_program_name);
		// The name array fixes the item count, so each icon array must hold at least that many
		// entries for buildArray to read.
		ITEM_SIZE = editNames.length;
		TypedArray menuIconDrawablesTA = getResources().obtainTypedArray(
				R.array.cs_uicore_program_icon);
		editIconDrawables = new Drawable[ITEM_SIZE];
		buildArray(editIconDrawables, menuIconDrawablesTA);

		TypedArray menuIconFocusedDrawablesTA = getResources()
				.obtainTypedArray(R.array.cs_uicore_program_icon_focused);
		editIconFocusedDrawables = new Drawable[ITEM_SIZE];
		buildArray(editIconFocusedDrawables, menuIconFocusedDrawablesTA);
		// init runs last because it reads ITEM_SIZE and the three arrays filled above.
		init();
	}

	public ProgramMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void setProgramViewListener(ProgramMenuViewListener menuViewListener) {
		this.menuViewListener = menuViewListener;
	}

	@Override
	public void execGc() {
	}

	private void init() {
		setFocusable(true);
		setClickable(true);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.RIGHT);
		items = new MenuItemView[ITEM_SIZE];
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < ITEM_SIZE; i++) {
			items[i] = new MenuItemView(mContext, editIconDrawables[i],
					editIconFocusedDrawables[i]);
			// Ids equal indexes, so the first item's left target and the last item's right target
			// point back to themselves, which stops focus at the ends of the row.
			items[i].setId(i);
			items[i].setLayoutParams(p);
			items[i].setText(editNames[i]);
			if (i == 0) {
				items[i].setNextFocusLeftId(items[i].getId());
			} else if (i == ITEM_SIZE - 1) {
				items[i].setNextFocusRightId(items[i].getId());
			}
			items[i].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (menuViewListener != null) {
						// The action is chosen by the button's label, not its index: the text is
						// compared with the first five names in order and the first match wins, so
						// two equal labels would both trigger the earlier action.
						String name = ((Button) v).getText().toString();
						if (editNames[0].equals(name)) {
							menuViewListener.onMoveUp();
						} else if (editNames[1].equals(name)) {
							menuViewListener.onMoveDown();
						} else if (editNames[2].equals(name)) {
							menuViewListener.onSelectAll();
						} else if (editNames[3].equals(name)) {
							menuViewListener.onPlay();
						} else if (editNames[4].equals(name)) {
							menuViewListener.onDelete();
						}
					}
				}
			});
			this.addView(items[i]);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Left and right move only the highlight, and position stays within 0..ITEM_SIZE-1. A move
		// is reported handled, so the framework doesn't also move focus out of the row.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (position > 0) {
				items[position].setFocused(false);
				position--;
				items[position].setFocused(true);
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (position < ITEM_SIZE - 1) {
				items[position].setFocused(false);
				position++;
				items[position].setFocused(true);
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			if (menuViewListener != null && ITEM_SIZE > 0) {
				// Enter reads the label of the highlighted item and maps it with the same order of
				// name checks as the click listener; each break leaves the switch and still
				// reaches super.
				String name = items[position].getText().toString();
				if (editNames[0].equals(name)) {
					menuViewListener.onMoveUp();
					break;
				}
				if (editNames[1].equals(name)) {
					menuViewListener.onMoveDown();
					break;
				}
				if (editNames[2].equals(name)) {
					menuViewListener.onSelectAll();
					break;
				}
				if (editNames[3].equals(name)) {
					menuViewListener.onPlay();
					break;
				}
				if (editNames[4].equals(name)) {
					menuViewListener.onDelete();
					break;
				}
			}
			break;
		default:
			break;
		}
		// Every other key is passed on to super, even after it is handled here.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		// A row built without its arrays has no item to highlight.
		if (gainFocus && ITEM_SIZE > 0) {
			items[position].setFocused(true);
		} else if (ITEM_SIZE > 0) {
			items[position].setFocused(false);
			// Resetting here means the next focus gain highlights the first item again.
			position = 0;
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	private void buildArray(Drawable[] drawable, TypedArray typedArray) {
		for (int i = 0; i < ITEM_SIZE; i++) {
			drawable[i] = typedArray.getDrawable(i);
		}
		// The TypedArray is recycled once its drawables are read, so it must not be used
		// afterwards.
		typedArray.recycle();
	}

	public interface ProgramMenuViewListener {
		void onMoveUp();

		void onMoveDown();

		void onSelectAll();

		void onPlay();

		void onDelete();
	}
}
