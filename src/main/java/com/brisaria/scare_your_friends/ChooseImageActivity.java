/*
 * Lets the user pick one of seven ghost drawables and publishes the choice through the static
 * ghostImage field, which StartActivity seeds with a random default and TapCrackActivity reads
 * when the ghost is revealed. initViews wires all seven buttons and all seven image views to the
 * single onClick handler, so tapping a thumbnail or its matching button picks the same drawable.
 * Each pick stores the resource id and then finishes the screen, returning to the screen that
 * opened it.
 */
package com.brisaria.scare_your_friends;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ChooseImageActivity extends Activity implements View.OnClickListener{

	TextView choose_image;
	Typeface typeface;
	ImageView imageView_1, imageView_2, imageView_3, imageView_4, imageView_5, imageView_6, imageView_7;
	Button image_1, image_2, image_3, image_4, image_5, image_6, image_7;
	/**
	 * Holds a drawable resource id, not an index into ghostArray, so readers pass it straight to
	 * setBackgroundResource.
	 */
	public static int ghostImage;
	/**
	 * Same seven drawables in the same order as the arrays in StartActivity and TapCrackActivity.
	 */
	int ghostArray[] = {R.drawable.ghost_1_image, R.drawable.ghost_2_image, R.drawable.ghost_3_image, R.drawable.ghost_4_image, R.drawable.ghost_5_image, R.drawable.ghost_6_image, R.drawable.ghost_7_image}; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chose_image);
		initViews();
	}
	public void initViews(){
		choose_image = (TextView) findViewById(R.id.textView_setting);
		// The font is read from the app's assets folder each time this screen is created.
		typeface = Typeface.createFromAsset(getAssets() , "evanescent.ttf");

		imageView_1 = (ImageView) findViewById(R.id.image_1);
		imageView_2 = (ImageView) findViewById(R.id.image_2);
		imageView_3 = (ImageView) findViewById(R.id.image_3);
		imageView_4 = (ImageView) findViewById(R.id.image_4);
		imageView_5 = (ImageView) findViewById(R.id.image_5);
		imageView_6 = (ImageView) findViewById(R.id.image_6);
		imageView_7 = (ImageView) findViewById(R.id.image_7);
		
		image_1 = (Button) findViewById(R.id.button_image_1);
		image_2 = (Button) findViewById(R.id.button_image_2);
		image_3 = (Button) findViewById(R.id.button_image_3);
		image_4 = (Button) findViewById(R.id.button_image_4);
		image_5 = (Button) findViewById(R.id.button_image_5);
		image_6 = (Button) findViewById(R.id.button_image_6);
		image_7 = (Button) findViewById(R.id.button_image_7);
		
		image_1.setTypeface(typeface);
		image_2.setTypeface(typeface);
		image_3.setTypeface(typeface);
		image_4.setTypeface(typeface);
		image_5.setTypeface(typeface);
		image_6.setTypeface(typeface);
		image_7.setTypeface(typeface);
		
		choose_image.setTypeface(typeface);
		
		// The button and the image view for the same number are routed to this one handler, which
		// maps both ids to the same drawable.
		image_1.setOnClickListener(this);
		image_2. setOnClickListener(this); 
		image_3. setOnClickListener(this);
		image_4. setOnClickListener(this);
		image_5. setOnClickListener(this);
		image_6. setOnClickListener(this);
		image_7. setOnClickListener(this);
		
		imageView_1.setOnClickListener(this);
		imageView_2.setOnClickListener(this);
		imageView_3.setOnClickListener(this);
		imageView_4.setOnClickListener(this);
		imageView_5.setOnClickListener(this);
		imageView_6.setOnClickListener(this);
		imageView_7.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Dispatches on view id: button_image_N and image_N both store ghost_N_image. For example,
		// tapping image_3 sets ghostImage to ghost_3_image and closes the screen. Any other id
		// changes nothing and leaves the screen open.
		switch (v.getId()) {
		case R.id.button_image_1:
			ghostImage = R.drawable.ghost_1_image;
			// The value is written before finish, so it is already set when the previous screen
			// resumes.
			finish();
			break;
		case R.id.button_image_2:
			ghostImage = R.drawable.ghost_2_image;
			finish();
			break;
		case R.id.button_image_3:
			ghostImage = R.drawable.ghost_3_image;
			finish();
			break;
		case R.id.button_image_4:
			ghostImage = R.drawable.ghost_4_image;
			finish();
			break;
		case R.id.button_image_5:
			ghostImage = R.drawable.ghost_5_image;
			finish();
			break;
		case R.id.button_image_6:
			ghostImage = R.drawable.ghost_6_image;
			finish();
			break;
		case R.id.button_image_7:
			ghostImage = R.drawable.ghost_7_image;
			finish();
			break;
		case R.id.image_1:
			ghostImage = R.drawable.ghost_1_image;
			finish();
			break;
		case R.id.image_2:
			ghostImage = R.drawable.ghost_2_image;
			finish();
			break;
		case R.id.image_3:
			ghostImage = R.drawable.ghost_3_image;
			finish();
			break;
		case R.id.image_4:
			ghostImage = R.drawable.ghost_4_image;
			finish();
			break;
		case R.id.image_5:
			ghostImage = R.drawable.ghost_5_image;
			finish();
			break;
		case R.id.image_6:
			ghostImage = R.drawable.ghost_6_image;
			finish();
			break;
		case R.id.image_7:
			ghostImage = R.drawable.ghost_7_image;
			finish();
			break;

		default:
			break;
		}		
	}
}
