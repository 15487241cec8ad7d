package com.elvavel.chartcreator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * this class is the main screen/activity of the aplication.
 */
@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener {

	private ImageView main_bg;
	private Display display;
	private RelativeLayout.LayoutParams layoutParams;
	private int buttonsLayoutWidth, buttonsLayoutHeight;
	private ImageView newChartBtn, savedChartBtn, facebookBtn, contactUsBtn;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		display = getWindowManager().getDefaultDisplay();

        /* background image */
		main_bg = findViewById(R.id.main_bg);

		main_bg.setBackgroundResource(R.drawable.main_bg);
		newChartBtn = findViewById(R.id.new_chart);
		savedChartBtn = findViewById(R.id.saved_chart);
		facebookBtn = findViewById(R.id.facebook);
		contactUsBtn = findViewById(R.id.contact_us);

       /* The Layout listener to get the size of the buttons
        * according to the device*/
		
		ViewTreeObserver vto = main_bg.getViewTreeObserver();
		// Button sizes depend on main_bg's measured size, which is known only after layout. The
		// listener removes itself on its first run: the layout params it sets request another
		// layout pass, which would run it again without end.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				main_bg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				// buttonsLayoutHeight is passed as the width and buttonsLayoutWidth as the height.
				// For a 1080 x 1920 background, the buttons are 1080 / 5 = 216 wide and (int)
				// (1920 / 2.8) = 685 tall.
				buttonsLayoutWidth = (int) (main_bg.getHeight() / 2.8);
				buttonsLayoutHeight = main_bg.getWidth() / 5;

                /* First button: opens the new chart screen */

				layoutParams = new RelativeLayout.LayoutParams(buttonsLayoutHeight,
						buttonsLayoutWidth);

				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE); 
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				// Worked example: right margin (int) (1080 / 4.7) = 229, bottom margin 1920 / 2 =
				// 960.
				layoutParams.setMargins(0, 0,
						(int) (main_bg.getWidth() / 4.7), main_bg.getHeight() / 2);

				// The color is transparent, so the button shows only what the layout draws,
				// with a 500 px corner radius.
				newChartBtn.setBackgroundDrawable(getRadious(Color.TRANSPARENT, 500));
				newChartBtn.setLayoutParams(layoutParams);
				newChartBtn.setOnClickListener(MainActivity.this);
				newChartBtn.setTag("newChart");

                /* Second button: opens the saved charts screen */

				layoutParams = new RelativeLayout.LayoutParams(buttonsLayoutHeight,
						buttonsLayoutWidth);

				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				layoutParams.setMargins((int)(main_bg.getWidth() / 5.5), 0, 0,
						main_bg.getHeight() / 2);
				savedChartBtn.setBackgroundDrawable(getRadious(Color.TRANSPARENT, 500));
				savedChartBtn.setLayoutParams(layoutParams);
				savedChartBtn.setOnClickListener(MainActivity.this);
				savedChartBtn.setTag("savedChart");

                /*third button implementation*/

				buttonsLayoutWidth = main_bg.getHeight() / 5;
				buttonsLayoutHeight = main_bg.getWidth() / 20;
				layoutParams = new RelativeLayout.LayoutParams(buttonsLayoutWidth,
						buttonsLayoutHeight);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				layoutParams
						.setMargins(0, 0, main_bg.getWidth() / 20, main_bg
								.getWidth() / 55);
				facebookBtn.setBackgroundDrawable(getRadious(Color.TRANSPARENT, 500));
				facebookBtn.setLayoutParams(layoutParams);
				facebookBtn.setOnClickListener(MainActivity.this);
				facebookBtn.setTag("facebook");

                /* 3rd button Click handeling: opens the facebook page of the app
                 * in a browser */
				facebookBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent browserIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://www.facebook.com/ExampleChartApp"));
						startActivity(browserIntent);

					}
				});

                /* 4th button implementation: for handeling the feedback - contact us
                * */

				buttonsLayoutWidth = (int) (main_bg.getHeight() / 2.5);
				buttonsLayoutHeight = main_bg.getWidth() / 20;
				layoutParams = new RelativeLayout.LayoutParams(buttonsLayoutWidth,
						buttonsLayoutHeight);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				layoutParams.setMargins(0, 0, main_bg.getWidth() / 6, main_bg
						.getWidth() / 55);
				contactUsBtn.setBackgroundDrawable(getRadious(Color.TRANSPARENT, 500));
				contactUsBtn.setLayoutParams(layoutParams);
				contactUsBtn.setOnClickListener(MainActivity.this);
				contactUsBtn.setTag("contactUs");
				
				contactUsBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						sendEmail();
					}
				});

			}
		});

	}

	@SuppressWarnings("deprecation")
	private Drawable getRadious(int color, int radius) {
		GradientDrawable gdDefault = new GradientDrawable();
		gdDefault.setColor(color);
		gdDefault.setCornerRadius(radius);
		return gdDefault;
	}

	/**
	 * this method is used to go to the appropriate screen according to the
	 * selected button
	 */

	@Override
	public void onClick(View v) {
		// The tags and this listener are both attached in the layout listener, so every view
		// reaching here already carries one of these tags.
		if (v.getTag().equals("newChart")) {
			Intent intent = new Intent(this, NewChart.class);
			startActivity(intent);

		} else if (v.getTag().equals("savedChart")) {
			Intent intent = new Intent(this, SavedChart.class);
			startActivity(intent);
		} else if (v.getTag().equals("facebook")) {

		} else if (v.getTag().equals("contactUs")) {

		}
	}

	/*
	 * This method is used to open an email in the user phone and send the user
	 * message to the app's contact address
	 */
	@SuppressWarnings("unused")
	protected void sendEmail() {
		String[] recipients = { "feedback@chartapp.example" };
		Intent email = new Intent(android.content.Intent.ACTION_SEND,
				Uri.parse("mailto:"));
		// setType clears the mailto: data set above, so the recipients come only from EXTRA_EMAIL.
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, recipients);
		email.putExtra(Intent.EXTRA_SUBJECT, "");
		email.putExtra(Intent.EXTRA_TEXT, "");
		// If no app can handle the chooser, the exception is caught and nothing happens.
		try {
			startActivity(Intent.createChooser(email,
					"Choose an email client from..."));
		} catch (android.content.ActivityNotFoundException ex) {
			
		}
	}

}
