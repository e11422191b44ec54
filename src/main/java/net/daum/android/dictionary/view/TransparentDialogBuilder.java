/*
 * Collects dialog settings through chained setters and turns them into a full-screen, translucent
 * TransparentDialog in create(). The setters only store state in fields. create() reads that state
 * to inflate the transparent_dialog layout, fill in the title, put one content view (a custom
 * view, message text or a list) into the content area, and wire or hide the two buttons. The
 * nested adapter supplies rows for setItems. The nested dialog class reacts to a
 * portrait/landscape turn by clicking its negative button or dismissing, and reports start and
 * stop to an optional event listener.
 */
package net.daum.android.dictionary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.util.DaumUtils;

/**
 * 반투명한 스타일을 적용한 다이얼로그를 만들어주는 클래스
 * <pre>
 * android.app.AlertDialog.Builder 와 사용법이 유사합니다.</pre>
 */
public class TransparentDialogBuilder {
	/**
	 * Content kinds chosen by the last of setView, setMessage, setItems or setAdapter; create()
	 * still prefers a non-null contentView over whatever mode says.
	 */
	private static final int MODE_TEXT = 0;
	private static final int MODE_LIST = 1;
	private static final int MODE_CUSTOM = 2;
	private Context context;
	private CharSequence title;
	private CharSequence message;
	private View contentView;
	private int mode = MODE_TEXT;
	private boolean hasPositiveButton;
	private boolean hasNegativeButton;
	private CharSequence positiveText;
	private CharSequence negativeText;
	private ListAdapter listAdapter;
	private OnClickListener positiveOnClickListener;
	private OnClickListener negativeOnClickListener;
	private OnClickListener listItemOnClickListener;
	/**
	 * Defaults to true in both constructors, so either button closes the dialog after its listener
	 * runs unless turned off.
	 */
	private boolean dismissAfterButtonClick;
	private TransparentDialogEventListener transparentDialogEventListener;

	public TransparentDialogBuilder(Context context) {
		this.message = "";
		this.hasPositiveButton = false;
		this.hasNegativeButton = false;
		this.dismissAfterButtonClick = true;
		this.context = context;
	}

	/**
	 * @param transparentDialogEventListener the transparentDialogEventListener to set
	 */
	public TransparentDialogBuilder(Context context, TransparentDialogEventListener transparentDialogEventListener) {
		// Same defaults as the one-argument constructor, plus the listener that the created dialog
		// will notify on start and stop.
		this.message = "";
		this.hasPositiveButton = false;
		this.hasNegativeButton = false;
		this.dismissAfterButtonClick = true;
		this.context = context;
		this.transparentDialogEventListener = transparentDialogEventListener;
	}

	/**
	 * The layout params are applied here, so they must suit the LinearLayout content area of
	 * transparent_dialog; a later setMessage or setAdapter changes mode but does not clear this
	 * view.
	 */
	public TransparentDialogBuilder setView(View contentView) {
		this.mode = MODE_CUSTOM;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		contentView.setLayoutParams(lp);
		this.contentView = contentView;
		return this;
	}

	public TransparentDialogBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public TransparentDialogBuilder setMessage(CharSequence message) {
		this.mode = MODE_TEXT;
		this.message = message;
		return this;
	}

	/**
	 * Wraps the items in a list, so a null array fails in Arrays.asList here rather than later in
	 * create().
	 */
	public TransparentDialogBuilder setItems(CharSequence[] items,
			OnClickListener listener) {
		return setAdapter(
			new TransparentDialogListAdapter<CharSequence>(
				context,
				R.layout.transparent_dialog_item,
				Arrays.asList(items)
				) {
				@Override
				protected void setupView(int position, View view,
						CharSequence item) {
					((TextView) view.findViewById(R.id.textViewDialogItem))
							.setText(item);
					// Hides the divider under the last row only: with 3 items, position 2 gives 2
					// + 1 == 3, so its line is GONE.
					view.findViewById(R.id.viewLine).setVisibility(
						(position + 1 == getCount()) ? View.GONE : View.VISIBLE);
				}
			},
			listener
			);
	}

	/**
	 * The listener's second argument will be the clicked row position.
	 */
	public TransparentDialogBuilder setAdapter(ListAdapter adapter,
			final OnClickListener listener) {
		this.mode = MODE_LIST;
		this.listAdapter = adapter;
		this.listItemOnClickListener = listener;
		return this;
	}

	public TransparentDialogBuilder setPositiveButton(CharSequence positiveText,
			OnClickListener listener) {
		this.hasPositiveButton = true;
		this.positiveText = positiveText;
		this.positiveOnClickListener = listener;
		return this;
	}

	public TransparentDialogBuilder setNegativeButton(CharSequence negativeText,
			OnClickListener listener) {
		this.hasNegativeButton = true;
		this.negativeText = negativeText;
		this.negativeOnClickListener = listener;
		return this;
	}

	public TransparentDialogBuilder setDismissAfterButtonClick(
			boolean dismissAfterButtonClick) {
		this.dismissAfterButtonClick = dismissAfterButtonClick;
		return this;
	}

	/**
	 * Each call inflates a fresh layout and builds a new dialog from the stored fields. Sizes come
	 * from the current display: on a 1080x1920 screen the dialog is 972 px wide, a message area
	 * 768 px high and a list 1056 px high.
	 */
	public TransparentDialog create() {
		final int realWidth = context.getResources().getDisplayMetrics().widthPixels;
		final int realHeight = context.getResources().getDisplayMetrics().heightPixels;
		// The shorter screen side keeps the width the same in portrait and landscape.
		final int minWidth = Math.min(realWidth, realHeight);
		final TransparentDialog dialog = new TransparentDialog(
			context,
			android.R.style.Theme_Translucent_NoTitleBar,
			transparentDialogEventListener);
		/*
		 * Trick way to make a Dialog full screen and transparent
		 */
		WindowManager.LayoutParams WMLP = new WindowManager.LayoutParams();
		// These params replace the window's attributes, so only dimming is set here, at 90%
		// darkness behind the dialog.
		WMLP.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		WMLP.dimAmount = 0.9F;
		dialog.getWindow().setAttributes(WMLP);
		dialog.getWindow().setLayout(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setGravity(Gravity.CENTER);

		// Resize the window when the soft keyboard is shown
		dialog.getWindow().setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		final LinearLayout transparentDialogView = (LinearLayout) DaumUtils
				.inflateView(context, R.layout.transparent_dialog);

		final TextView textViewTitle = (TextView) transparentDialogView
				.findViewById(R.id.textViewDialogTitle);
		// Without a title the title view is removed from layout instead of showing empty.
		if (this.title != null) {
			textViewTitle.setText(this.title);
		}
		else {
			textViewTitle.setVisibility(View.GONE);
		}

		final ViewGroup viewGroupContent = (ViewGroup) transparentDialogView
				.findViewById(R.id.layoutDialogContent);
		View content = contentView;
		// A custom view wins whatever the mode, so the empty branch simply keeps it as content.
		if (contentView != null) {
		}
		else if (mode == MODE_TEXT) {
			TextView textView = new TextView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Float.valueOf(realHeight * 0.4f).intValue());
			textView.setLayoutParams(lp);
			textView.setGravity(Gravity.CENTER);
			textView.setText(this.message);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.5f);
			textView.setTextColor(Color.WHITE);
			textView.setLineSpacing(4, 1);
			content = textView;
		}
		else if (mode == MODE_LIST) {
			final ListView listView = new ListView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				Float.valueOf(realHeight * 0.55f).intValue());
			listView.setLayoutParams(lp);
			listView.setAdapter(listAdapter);
			listView.setCacheColorHint(Color.TRANSPARENT);
			listView.setSelector(viewGroupContent.getResources().getDrawable(
				R.drawable.transparent));
			listView.setFadingEdgeLength(0);
			listView.setDividerHeight(0);
			listView
					.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(
								android.widget.AdapterView<?> parent,
								View view, int position, long id) {
							// A row click closes the dialog only when a listener was given;
							// otherwise the click does nothing. The position is passed as the
							// listener's second argument.
							if (listItemOnClickListener != null) {
								listItemOnClickListener.onClick(dialog,
										position);
								dialog.dismiss();
							}
						}
					});
			content = listView;
		}
		viewGroupContent.addView(content);

		final Button positiveButton = (Button) transparentDialogView
				.findViewById(R.id.buttonPositive);
		if (hasPositiveButton) {
			if (positiveText != null) {
				positiveButton.setText(this.positiveText);
			}
			positiveButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The listener receives the button's resource id as its second argument, and
					// runs before any dismiss.
					if (positiveOnClickListener != null) {
						positiveOnClickListener.onClick(dialog,
								R.id.buttonPositive);
					}
					if (dismissAfterButtonClick) {
						dialog.dismiss();
					}
				}
			});
		}
		else {
			// Buttons not requested are removed from layout, so the layout shows only the ones
			// set.
			positiveButton.setVisibility(View.GONE);
		}

		final Button negativeButton = (Button) transparentDialogView
				.findViewById(R.id.buttonNegative);
		if (hasNegativeButton) {
			if (this.negativeText != null) {
				negativeButton.setText(this.negativeText);
			}
			negativeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (negativeOnClickListener != null) {
						negativeOnClickListener.onClick(dialog,
								R.id.buttonNegative);
					}
					if (dismissAfterButtonClick) {
						dialog.dismiss();
					}
				}
			});
		}
		else {
			negativeButton.setVisibility(View.GONE);
		}
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
		// Filling the translucent full-screen window lets the dim cover the whole screen.
		dialog.setContentView(transparentDialogView, lp);

		// The cast expects the parent given by setContentView to hold FrameLayout params; the view
		// is then narrowed to 90% of the shorter side and centred.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) transparentDialogView
				.getLayoutParams();
		layoutParams.width = Float.valueOf(minWidth * 0.9f).intValue();
		layoutParams.gravity = Gravity.CENTER;
		transparentDialogView.setLayoutParams(layoutParams);

		return dialog;
	}

	public void show() {
		create().show();
	}

	/**
	 * Generic adapter that inflates resourceId once per recycled row and leaves filling it to
	 * setupView; subclasses such as the one in setItems supply that step.
	 */
	public static class TransparentDialogListAdapter<T> extends BaseAdapter {
		private LayoutInflater inflater;
		private int resourceId;
		private List<T> list;

		public TransparentDialogListAdapter(Context context, int resourceId,
				List<T> list) {
			this.inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.resourceId = resourceId;
			this.list = list;
		}

		public int getCount() {
			// A null list behaves as empty rather than failing.
			return (list == null) ? 0 : list.size();
		}

		public T getItem(int position) {
			return (list == null) ? null : list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			T item = getItem(position);
			if (item == null) {
				return null;
			}

			View view = null;
			// Reuses the recycled row when the list offers one, so inflation happens only for new
			// rows.
			if (convertView == null) {
				view = inflater.inflate(resourceId, parent, false);
			}
			else {
				view = convertView;
			}

			setupView(position, view, item);

			return view;
		}

		/**
		 * {@code view} 에 필요한 item 설정을 하도록 자식클래스에서는 이 메소드를 재정의해서 사용해야 합니다.
		 */
		protected void setupView(int position, View view, T item) {
		}
	}

	/**
	 * Dialog that closes itself when the device turns, and forwards onStart and onStop to an
	 * optional listener.
	 */
	public static class TransparentDialog extends Dialog {

		private OrientationEventListener orientationEventListener;
		private TransparentDialogEventListener eventListener;

		public TransparentDialog(Context context) {
			super(context);
			setOrientationEventListener();
		}

		public TransparentDialog(Context context, int theme) {
			super(context, theme);
			setOrientationEventListener();
		}

		/**
		 * @param transparentDialogEventListener the transparentDialogEventListener to set
		 */
		public TransparentDialog(Context context, int theme,
				TransparentDialogEventListener transparentDialogEventListener) {
			super(context, theme);
			setOrientationEventListener();
			this.eventListener = transparentDialogEventListener;
		}

		private void setOrientationEventListener() {
			orientationEventListener = new OrientationEventListener(
				getContext(),
				SensorManager.SENSOR_DELAY_UI) {

				// Starts at 0, which matches neither orientation, so the first callback only
				// records the current one and does not act.
				private int currentOrientation = 0;

				@Override
				public void onOrientationChanged(int orientation) {
					// Reads the configuration, not the sensor angle, so only a real
					// portrait/landscape switch triggers orientationChanged; other configuration
					// values are ignored.
					switch (getContext().getResources().getConfiguration().orientation) {
					case Configuration.ORIENTATION_PORTRAIT:
						if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
							orientationChanged();
						}
						currentOrientation = Configuration.ORIENTATION_PORTRAIT;
						break;
					case Configuration.ORIENTATION_LANDSCAPE:
						if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
							orientationChanged();
						}
						currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
						break;
					}
				}
			};
		}

		/**
		 * Clicking a visible negative button runs its listener and any dismiss it does; without
		 * one the dialog just closes. This expects the transparent_dialog layout with a
		 * buttonNegative view.
		 */
		private void orientationChanged() {
			Button negativeBtn = (Button) findViewById(R.id.buttonNegative);
			if (negativeBtn.getVisibility() == View.VISIBLE) {
				negativeBtn.performClick();
			}
			else {
				dismiss();
			}
		}

		@Override
		protected void onStart() {
			super.onStart();
			// The sensor listener is active only while the dialog is started, and is disabled
			// again in onStop before the superclass call.
			if (orientationEventListener != null) {
				orientationEventListener.enable();
			}
			if (eventListener != null) {
				eventListener.onStart();
			}
		}

		@Override
		protected void onStop() {
			if (orientationEventListener != null) {
				orientationEventListener.disable();
			}
			if (eventListener != null) {
				eventListener.onStop();
			}

			super.onStop();
		}
	}
}
