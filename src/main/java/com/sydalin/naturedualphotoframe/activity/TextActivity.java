/*
 * Lets the user type text, style a live preview of it, and hand the result back as an image.
 * onCreate binds the views and wires each control to the preview: the EditText is copied into
 * mTxtPreview on every change, toolbar buttons switch which of four option panels is visible, and
 * the grids and seekbars change typeface, color, texture shader, spacing, size and shadow. The
 * shadow settings live in the blur, shadow_x, shadow_y and shadow_color fields, so each shadow
 * control can reapply the whole shadow. On Save, the preview is rendered to a bitmap, stored in
 * Cons.txt_d, wrapped in an ImageView with a TouchListener and passed to the static ionDoneClick
 * callback.
 */
package com.sydalin.naturedualphotoframe.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cad.naturedualphotoframe.R;
import cad.naturedualphotoframe.Splash.Cons;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.sydalin.naturedualphotoframe.Adapter.DlsAdapter;
import com.sydalin.naturedualphotoframe.utils.TouchListener;
import com.sydalin.naturedualphotoframe.utils.Utility;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editor screen that styles a text preview (font, color, texture shader, spacing, size, shadow),
 * then draws it into a bitmap and passes it as an ImageView to the callback stored by
 * SetOnDoneClick.
 */
public class TextActivity extends Activity {
	/**
	 * mBtnFont, mBtnShades, mBtnColor and txt_format switch the visible option panel. candy, metal
	 * and text set shader_mode. btn_shadow_color opens the shadow color picker.
	 */
	private ImageView mBtnFont, mBtnShades, mBtnColor, candy, metal, text,
			backtext,btn_shadow_color,txt_format;
	private RelativeLayout layout;
	private LinearLayout ln_format;
	private EditText mTxtContent;
	/**
	 * Every styling control changes this view, and Save renders exactly its current appearance
	 * into the output bitmap.
	 */
	private LetterSpacingTextView mTxtPreview;
	private Context context;

	private GridView mListFontFace,gridview_shader, gridViewColor;
	private ImageView btnSave;
	/**
	 * Used only to hide the soft keyboard when the text box loses focus.
	 */
	private InputMethodManager imanager;

	private LinearLayout shader_layout;
	/**
	 * Shared by the candy, metal and text buttons. Only the candy button builds a new one; the
	 * other two reattach whichever adapter is current.
	 */
	private DlsAdapter shaderGridAdapter;
	/**
	 * Last decoded texture, kept so metal and text modes can reuse it. It stays null until the
	 * first shader tile is tapped.
	 */
	private Bitmap textureBitmap;
	/**
	 * The shadow blur radius starts at 5; the offsets shadow_x and shadow_y start at 0.
	 */
	int blur=5,shadow_x,shadow_y;
	/**
	 * Opaque white. This is also the picker's starting color.
	 */
	private int shadow_color=Color.WHITE;
	/**
	 * seekbar drives letter spacing, font_size drives the text size, and the three font_shadow
	 * bars drive the blur radius and the x and y offsets.
	 */
	private SeekBar seekbar,font_size,font_shadow_blur,font_shadow_x,font_shadow_y;

	/**
	 * Asset font files in the same order as the branches of FontItemClickListener, so grid
	 * position i loads fonts[i]. The array length, 14, sets the font grid's row count.
	 */
	private final String[] fonts = { "a.ttf", "b.ttf", "c.ttf", "d.TTF",
			"e.TTF", "g.TTF", "h.TTF", "i.TTF", "j.TTF", "k.TTF", "l.TTF",
			"m.TTF", "n.OTF", "o.TTF" };

	/**
	 * Eight preset colors that ColorItemClickListener applies for color grid positions 0 to 7.
	 */
	private int[] mTextColor = { Color.parseColor("#0084FF"),
			Color.parseColor("#20CEF5"), Color.parseColor("#FFC300"),
			Color.parseColor("#FA3C4C"), Color.parseColor("#019587"),
			Color.parseColor("#13CF13"), Color.parseColor("#FF7E29"),
			Color.parseColor("#E68585") };

	/**
	 * Nine swatches for the color grid. The first eight line up with mTextColor, and the ninth, at
	 * position 8, opens a free color picker instead.
	 */
	private final int[] color = { R.drawable.color1, 
			R.drawable.color2, R.drawable.color3,
			R.drawable.color4, R.drawable.color5, R.drawable.color6,
			R.drawable.color7, R.drawable.color8,R.drawable.rgb1 };
	/**
	 * 0 for candy, 1 for metal, 2 for text. The shader grid handler uses it to decide whether a
	 * tap decodes a fresh texture.
	 */
	private int shader_mode = 0;

	/**
	 * Receives the rendered text image from Save.
	 */
	public interface onDoneClick {
		void OkClick(ImageView iv);
	}

	/**
	 * Static, so one listener is shared by every instance of this screen, and each SetOnDoneClick
	 * call replaces the previous one.
	 */
	static onDoneClick ionDoneClick;

	/**
	 * Call this before launching the screen; the listener is read only inside SaveClickListener.
	 */
	public static void SetOnDoneClick(onDoneClick onDone) {
		ionDoneClick = onDone;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addtext_dialogbox);

		context = this;

		mTxtContent = (EditText) findViewById(R.id.txtContent);
		mTxtPreview = (LetterSpacingTextView) findViewById(R.id.txtPreview);
		mListFontFace = (GridView) findViewById(R.id.lstFonts1);
		shader_layout = (LinearLayout) findViewById(R.id.shader_layout);
		gridViewColor = (GridView) findViewById(R.id.gridview_color);
		mBtnFont = (ImageView) findViewById(R.id.btnFonts);
		mBtnShades = (ImageView) findViewById(R.id.btnShader);
		mBtnColor = (ImageView) findViewById(R.id.btnColor);
		btn_shadow_color=(ImageView) findViewById(R.id.shadowcolor);
		candy = (ImageView) findViewById(R.id.candy);
		metal = (ImageView) findViewById(R.id.metal);
		text = (ImageView) findViewById(R.id.text);

		btnSave = (ImageView) findViewById(R.id.btnSave);
		layout = (RelativeLayout) findViewById(R.id.layout123456);
		backtext = (ImageView) findViewById(R.id.backtext);
		gridview_shader = (GridView) findViewById(R.id.gridview_shader);
		seekbar = (SeekBar) findViewById(R.id.seekbar1);
		font_size = (SeekBar) findViewById(R.id.sb_size);
		font_shadow_blur= (SeekBar) findViewById(R.id.shadowblur);
		font_shadow_x= (SeekBar) findViewById(R.id.shadowx);
		font_shadow_y= (SeekBar) findViewById(R.id.shadowy);
		imanager = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);

		txt_format=(ImageView) findViewById(R.id.btnFormat);
		ln_format=(LinearLayout) findViewById(R.id.format);
		// This is set before the size listener is attached below, so the initial 20 does not
		// resize the preview. The first move of the bar applies 10 plus its progress.
		font_size.setProgress(20);	
		
		// Fills the color grid with its swatches and attaches the color click handler.
		initColors();
		mListFontFace.setAdapter(new dataListAdapter(this, fonts));
		mListFontFace.setOnItemClickListener(new FontItemClickListener());
		// Starts the shader grid on the candy textures, matching the initial shader_mode of 0.
		shaderGridAdapter = new DlsAdapter(getApplicationContext(),
				Cons.image_ids_candy);
		gridview_shader.setAdapter(shaderGridAdapter);

		
		
			// Every keystroke mirrors the full text into the preview.
			mTxtContent.addTextChangedListener(new TextChangeWatcher());

			mTxtContent.setOnFocusChangeListener(new FocusChangeListener());

			mListFontFace.setOnItemClickListener(new FontItemClickListener());

			mBtnFont.setOnClickListener(new FontButtonClickListener());

			mBtnShades.setOnClickListener(new ShaderButtonClickListener());

			mBtnColor.setOnClickListener(new ColorButtonClickListener());

			candy.setOnClickListener(new CandyClickListener());

			metal.setOnClickListener(new MetalClickListener());
			txt_format.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Shows the format panel and hides the other three, just as the other toolbar
					// buttons each leave exactly one panel open.
					ln_format.setVisibility(View.VISIBLE);
					mListFontFace.setVisibility(View.GONE);
					shader_layout.setVisibility(View.GONE);
					gridViewColor.setVisibility(View.GONE);
				
					
				}
			});
			btn_shadow_color.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Opens a flower-style picker seeded with the current shadow_color, so
					// reopening it starts from the last applied choice.
					ColorPickerDialogBuilder
					.with(context)
					.setTitle("Choose color")
					.initialColor(shadow_color)
					.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
					.density(12)
					.setOnColorSelectedListener(new OnColorSelectedListener() {
						// Live selection changes are ignored; the shadow changes only when ok is
						// pressed.
						@Override
						public void onColorSelected(int selectedColor) {
						}
					})
					.setPositiveButton("ok",
							new ColorPickerClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int selectedColor, Integer[] allColors) {
									
									// Stores the choice and reapplies the shadow with the current
									// blur and offsets.
									shadow_color=selectedColor;
									mTxtPreview.setShadowLayer(blur,shadow_x,shadow_y, shadow_color);
								}
							}).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
							    // Cancel leaves shadow_color and the preview unchanged.
							    public void onClick(DialogInterface dialog, int id) {
							    }
							}).build().show();
				}
			});
			
			
			seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
					// The raw progress value is passed straight to the preview's letter spacing.
					mTxtPreview.setLetterSpacing(progress);
				}
			}); 
			font_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
				
					// TextView.setTextSize takes scaled pixels, so the size runs from 10 sp
					// upward. For example, progress 20 gives 30 sp.
					mTxtPreview.setTextSize(10+progress);
				}
			}); 
			font_shadow_blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Each shadow bar updates only its own field and then reapplies all four
					// values, so the other shadow settings are kept. A blur radius of 0 removes
					// the shadow layer.
					blur=progress;
					mTxtPreview.setShadowLayer(blur,shadow_x,shadow_y, shadow_color);
				}
			}); 
			font_shadow_x.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Horizontal shadow offset in pixels, taken from the bar's progress. For
					// example, 15 places the shadow 15 pixels right of the glyphs.
					shadow_x=progress;
					mTxtPreview.setShadowLayer(blur,shadow_x,shadow_y, shadow_color);
				}
			}); 
			font_shadow_y.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Vertical shadow offset in pixels. Positive values move the shadow down,
					// since view coordinates grow downward.
					shadow_y=progress;
					mTxtPreview.setShadowLayer(blur,shadow_x,shadow_y, shadow_color);
				}
			}); 
			
			text.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Text mode keeps the current adapter, and the tap handler reuses any texture
					// already decoded.
					shader_mode = 2;
					gridview_shader.setAdapter(shaderGridAdapter);
				}

			});

			gridview_shader
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> adapter,
								View view, int position, long id) {

							// Candy mode (0) decodes a new bitmap. Metal (1) and text (2) modes
							// reuse the last decoded texture, or decode the tapped tile if none.
							if (shader_mode == 0 || textureBitmap == null) {
								textureBitmap = BitmapFactory.decodeResource(
										getResources(),
										Cons.image_ids_candy[position]);
							}

							// MIRROR tiling repeats the texture and flips each copy, so text
							// larger than the image stays covered without hard seams.
							BitmapShader shader = new BitmapShader(textureBitmap,
									Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);

							// The shader replaces the paint's solid color until a color grid pick
							// sets it back to null. invalidate forces the preview to redraw with
							// the new shader.
							mTxtPreview.getPaint().setShader(shader);
							mTxtPreview.invalidate();

						}
					});

			btnSave.setOnClickListener(new SaveClickListener());

		

	}

	protected void initColors() {
		gridViewColor.setAdapter(new DlcAdepter(getApplicationContext(), color));
		gridViewColor
				.setOnItemClickListener(new ColorItemClickListener());
		
	}

	/**
	 * Copies the whole EditText content on each call rather than applying only the changed range.
	 */
	private void changePreviewText() {
		mTxtPreview.setText(mTxtContent.getText().toString());
	}

	/**
	 * Each branch loads the asset that matches fonts[position], and a position outside 0 to 13
	 * leaves the typeface unchanged. A new Typeface is created from assets on every tap.
	 */
	class FontItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {
			if (position == 0) {
				Typeface font = Typeface.createFromAsset(getAssets(), "a.ttf");
				mTxtPreview.setTypeface(font);
			} else if (position == 1) {
				Typeface font = Typeface.createFromAsset(getAssets(), "b.ttf");
				mTxtPreview.setTypeface(font);
			} 
			else if (position == 2) {
				Typeface font = Typeface.createFromAsset(getAssets(), "c.ttf");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 3) {
				Typeface font = Typeface.createFromAsset(getAssets(), "d.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 4) {
				Typeface font = Typeface.createFromAsset(getAssets(), "e.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 5) {
				Typeface font = Typeface.createFromAsset(getAssets(), "g.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 6) {
				Typeface font = Typeface.createFromAsset(getAssets(), "h.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 7) {
				Typeface font = Typeface.createFromAsset(getAssets(), "i.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 8) {
				Typeface font = Typeface.createFromAsset(getAssets(), "j.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 9) {
				Typeface font = Typeface.createFromAsset(getAssets(), "k.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 10) {
				Typeface font = Typeface.createFromAsset(getAssets(), "l.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 11) {
				Typeface font = Typeface.createFromAsset(getAssets(), "m.TTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 12) {
				Typeface font = Typeface.createFromAsset(getAssets(), "n.OTF");
				mTxtPreview.setTypeface(font);
			}
			else if (position == 13) {
				Typeface font = Typeface.createFromAsset(getAssets(), "o.TTF");
				mTxtPreview.setTypeface(font);
			}
		}
	}

	class FocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				// The keyboard is hidden when the text box loses focus.
				imanager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}

		}
	}

	class TextChangeWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			// Only onTextChanged acts; the other two callbacks are empty.
			changePreviewText();
		}
	}

	class FontButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Shows the font grid and hides the shader, color and format panels.
			mListFontFace.setVisibility(View.VISIBLE);
			shader_layout.setVisibility(View.GONE);
			
			gridViewColor.setVisibility(View.GONE);
			ln_format.setVisibility(View.GONE);
		}
	}

	class ShaderButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			mListFontFace.setVisibility(View.GONE);
			// Shows the shader panel, which holds the mode buttons and the texture grid, and hides
			// the other panels.
			shader_layout.setVisibility(View.VISIBLE);
			
			gridViewColor.setVisibility(View.GONE);
			ln_format.setVisibility(View.GONE);
		}
	}

	class ColorButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			mListFontFace.setVisibility(View.GONE);
			shader_layout.setVisibility(View.GONE);
			
			// Shows the color swatch grid and hides the other panels.
			gridViewColor.setVisibility(View.VISIBLE);
			ln_format.setVisibility(View.GONE);
		}
	}
	
	class ColorItemClickListener implements 
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,
				long id) {

				// Position 8 is the last swatch and opens a picker seeded with green. Positions 0
				// to 7 index mTextColor directly; for example, position 3 applies #FA3C4C.
				if (position == 8) {
					int defaultColor = Color.GREEN;
					AmbilWarnaDialog dialog = new AmbilWarnaDialog(
							TextActivity.this, defaultColor, true,
							new AmbilWarnaListener());
					dialog.show();
				} else {
					// The shader must be cleared first because a paint shader overrides the text
					// color, so a texture would otherwise keep showing.
					mTxtPreview.getPaint().setShader(null);
					mTxtPreview.setTextColor(mTextColor[position]);
				}
		}
		/**
		 * Applies a color chosen in the picker the same way as a preset. Cancel leaves the preview
		 * as it was.
		 */
		class AmbilWarnaListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
				
			}

			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {

				mTxtPreview.getPaint().setShader(null);
				mTxtPreview.setTextColor(color);
			}
		}
		}

	class CandyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Candy is the only mode that rebuilds the adapter, and in the tap handler it decodes
			// a new texture on every tap.
			shader_mode = 0;
			shaderGridAdapter = new DlsAdapter(getApplicationContext(),
					Cons.image_ids_candy);
			gridview_shader.setAdapter(shaderGridAdapter);
		}
	}

	class MetalClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Metal keeps the current adapter, and its taps reuse the last decoded texture if
			// there is one.
			shader_mode = 1;
			gridview_shader.setAdapter(shaderGridAdapter);
		}

	}

	/**
	 * Font grid adapter in which each row shows the word Text drawn in one of the asset fonts.
	 */
	public class dataListAdapter extends BaseAdapter {
		Context context;
		String[] fontNames;

		public dataListAdapter() {
			this.context = null;
			this.fontNames = null;
		}

		public dataListAdapter(Context context, String[] fontNames) {
			this.context = context;
			this.fontNames = fontNames;
		}

		@Override
		public int getCount() {

			// One row per font name.
			return fontNames.length;
		}

		@Override
		public Object getItem(int position) {

			// No item object is exposed; FontItemClickListener handles clicks by position.
			return null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		/**
		 * convertView is ignored, so every call inflates a new row and loads a new Typeface. The
		 * annotation silences the ViewHolder lint check for that.
		 */
		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View row = getLayoutInflater().inflate(R.layout.spinner1, parent,
					false);
			TextView title = (TextView) row.findViewById(R.id.textViewFont);

			// The font name set here is overwritten with Text two lines below, so every row
			// previews its typeface on the same sample word.
			title.setText(fontNames[position]);
			title.setTypeface(Typeface.createFromAsset(context.getAssets(),
					fontNames[position]));
			title.setText("Text");

			return row;
		}

	}

	class SaveClickListener implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			// Blank or whitespace-only text skips rendering and the callback, but the screen still
			// closes.
			if (mTxtPreview.getText() != null
					&& mTxtPreview.getText().toString().trim().length() > 0) {

				// The bitmap takes the preview's current laid-out size. Bitmap.createBitmap
				// rejects a width or height of 0, so the preview must already have been measured.
				// ARGB_8888 keeps alpha, so areas the preview leaves undrawn stay transparent.
				Bitmap bitmap = Bitmap.createBitmap(mTxtPreview.getWidth(),
						mTxtPreview.getHeight(), Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(bitmap);

				// Renders the preview with its current typeface, color or shader, spacing, size
				// and shadow.
				mTxtPreview.draw(canvas);

				// Also published through the shared static Cons.txt_d for other code to read.
				Cons.txt_d = new BitmapDrawable(getResources(), bitmap);
			
				final ImageView textImage = new ImageView(TextActivity.this);

				textImage.setImageBitmap(bitmap);
				// Utility.randInt(100, 1000) supplies the view id, and a TouchListener handles
				// touches before the view is handed to the callback.
				textImage.setId(Utility.randInt(100, 1000));
				textImage.setOnTouchListener(new TouchListener());

			// ionDoneClick is called without a null check, so SetOnDoneClick must have run before
			// Save is tapped with non-blank text.
			ionDoneClick.OkClick(textImage);
			}
			// Runs whether or not anything was rendered, so Save always closes this screen.
			finish();

		}
	}
}
