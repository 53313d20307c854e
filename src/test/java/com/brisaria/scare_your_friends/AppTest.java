/*
 * Runs the app under Robolectric, starting from the launcher activity named in the manifest and
 * moving between screens only by clicking their buttons. The helpers launch, click, settings and
 * pick build each next activity from the intent that the previous screen started, so a wrong
 * target fails at once. The pickers pass their choices on through static fields of the picker
 * activities. The tests read those fields directly and sometimes reset them first. HauntedService
 * reads two of them. The service test moves the main looper's clock forward to check when the
 * overlay appears and when it goes.
 */
package com.brisaria.scare_your_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.alrarel.manager.SharedPreferenceManager;
import com.alrarel.service.HauntedService;
import com.alrarel.util.AppConstants;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The app's screens and service, driven from the launcher activity through its real buttons. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Resource ids of all seven ghost drawables. The launch test requires the app's default ghost
	 * to range over exactly this set.
	 */
	private static final Set<Integer> GHOSTS = new HashSet<>(Arrays.asList(R.drawable.ghost_1_image,
			R.drawable.ghost_2_image, R.drawable.ghost_3_image, R.drawable.ghost_4_image,
			R.drawable.ghost_5_image, R.drawable.ghost_6_image, R.drawable.ghost_7_image));

	/** Starts the app as the launcher does, from the manifest's launcher activity. */
	private StartActivity launch() throws Exception {
		// The intent is taken from the package manager, so the test follows whatever the manifest
		// declares as the launcher. The cast below fails if that activity is not StartActivity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, as a real launch would.
		return (StartActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Clicks a button and opens the activity that the click started. */
	private <T extends Activity> T click(Activity activity, int button, Class<T> next) {
		activity.findViewById(button).performClick();
		// The shadow records started intents in order and this pops the oldest one, so each click
		// checks the intent it fired itself.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// The next activity is built from the captured intent, so its extras arrive as they would
		// on a real start.
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	private SettingActivity settings() throws Exception {
		// Every test that needs settings reaches it through launch and the start button, never by
		// building it directly.
		return click(launch(), R.id.button_start, SettingActivity.class);
	}

	/** Opens a picker from settings, clicks one choice and checks that the picker closed. */
	private void pick(SettingActivity settings, int button, Class<? extends Activity> picker, int choice) {
		Activity activity = click(settings, button, picker);
		activity.findViewById(choice).performClick();
		// A picker must close itself once a choice is made; the chosen value is then left in the
		// picker's static field.
		assertTrue(activity.isFinishing());
	}

	private static List<View> overlays(ShadowWindowManagerImpl windows) {
		// Only windows of the overlay type count, so activity windows held by the same window
		// manager do not affect the result.
		return windows.getViews().stream().filter(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type
				== WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
	}

	@Test
	public void launchSetsUpTheScreenAndAnyOfTheSevenGhosts() throws Exception {
		Set<Integer> defaults = new HashSet<>();
		// One hundred launches, reading the static default ghost after each one. All seven ghosts
		// must turn up at least once, so a default that never changes fails the final check.
		for (int i = 0; i < 100; i++) {
			StartActivity start = launch();
			defaults.add(ChooseImageActivity.ghostImage);
			for (int button : new int[] {R.id.button_start, R.id.button_share}) {
				ShadowLegacyTypeface font = Shadow.extract(((Button) start.findViewById(button)).getTypeface());
				// The font is checked through its shadow's family name, which holds the asset file
				// the typeface was loaded from.
				assertEquals("evanescent.ttf", font.getFontDescription().getFamilyName());
			}
			assertTrue(start.findViewById(R.id.startAppBanner2) instanceof Banner);
		}
		assertEquals(GHOSTS, defaults);
	}

	@Test
	public void shareOffersTheStoreLink() throws Exception {
		StartActivity start = launch();
		start.findViewById(R.id.button_share).performClick();
		// The share button starts a chooser, and the send intent sits inside it under
		// EXTRA_INTENT.
		Intent chooser = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Scare Your Friends", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the store-link prefix is checked, not the package id that follows it.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void startOpensSettingsAndCloses() throws Exception {
		StartActivity start = launch();
		click(start, R.id.button_start, SettingActivity.class);
		// The start screen finishes after opening settings, so back does not return to it.
		assertTrue(start.isFinishing());
	}

	@Test
	public void settingsOpensEachPicker() throws Exception {
		SettingActivity settings = settings();
		// Each click pops its own intent, so one settings activity can open all four pickers in
		// turn.
		click(settings, R.id.button_tap, TapActivity.class);
		click(settings, R.id.button_time, TimeActivity.class);
		click(settings, R.id.button_sound, SoundActivity.class);
		click(settings, R.id.button_chooseImage, ChooseImageActivity.class);
	}

	@Test
	public void tapPickerKeepsTheCountAndOpensTheTapScreen() throws Exception {
		SettingActivity settings = settings();
		// The fourth tap button maps to 5 taps, not 4.
		int[][] cases = {{R.id.button_tap_1, 1}, {R.id.button_tap_2, 2}, {R.id.button_tap_3, 3}, {R.id.button_tap_4, 5}};
		for (int[] c : cases) {
			TapActivity tap = click(settings, R.id.button_tap, TapActivity.class);
			click(tap, c[0], TapCrackActivity.class);
			// The count is read from TapActivity's static field, which TapCrackActivity relies on.
			assertEquals(c[1], TapActivity.no_of_taps);
			assertTrue(tap.isFinishing());
		}
	}

	@Test
	public void tapScreenScaresOnTheChosenTapAndBackStopsTheSound() throws Exception {
		// Stands for the device's decoder, which MediaPlayer.create needs to know the raw sounds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		SettingActivity settings = settings();
		pick(settings, R.id.button_sound, SoundActivity.class, R.id.button_3);
		pick(settings, R.id.button_chooseImage, ChooseImageActivity.class, R.id.image_5);
		TapCrackActivity crack = click(click(settings, R.id.button_tap, TapActivity.class),
				R.id.button_tap_2, TapCrackActivity.class);
		// Choosing the tap count also finishes settings.
		assertTrue(settings.isFinishing());

		View image = crack.findViewById(R.id.imageview_ghostTap);
		image.performClick();
		// The tap count is 2, so the first tap neither plays a sound nor shows an image.
		assertNull(crack.mp);
		assertNull(image.getBackground());
		image.performClick();
		MediaPlayer player = crack.mp;
		// The second tap plays the sound picked earlier, button_3, whose sound the sound-picker
		// test maps to haunted2.
		assertEquals(R.raw.haunted2, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.ghost_5_image, shadowOf(image.getBackground()).getCreatedFromResId());
		// The running animation must be the activity's own blink instance, not a fresh load.
		assertSame(crack.blink, image.getAnimation());

		crack.onBackPressed();
		// Back must release the player. A released MediaPlayer is in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(crack.isFinishing());
	}

	@Test
	public void soundPickerKeepsEachSound() throws Exception {
		SettingActivity settings = settings();
		int[][] cases = {{R.id.button_1, R.raw.found_ghost}, {R.id.button_2, R.raw.haunted1},
				{R.id.button_3, R.raw.haunted2}, {R.id.button_4, R.raw.haunted3}};
		for (int[] c : cases) {
			pick(settings, R.id.button_sound, SoundActivity.class, c[0]);
			// Read after each pick, so each case checks the sound that its own button set.
			assertEquals(c[1], SoundActivity.sound_selected);
		}
	}

	@Test
	public void imagePickerKeepsEachGhost() throws Exception {
		SettingActivity settings = settings();
		int[][] cases = {{R.id.image_1, R.id.button_image_1, R.drawable.ghost_1_image},
				{R.id.image_2, R.id.button_image_2, R.drawable.ghost_2_image},
				{R.id.image_3, R.id.button_image_3, R.drawable.ghost_3_image},
				{R.id.image_4, R.id.button_image_4, R.drawable.ghost_4_image},
				{R.id.image_5, R.id.button_image_5, R.drawable.ghost_5_image},
				{R.id.image_6, R.id.button_image_6, R.drawable.ghost_6_image},
				{R.id.image_7, R.id.button_image_7, R.drawable.ghost_7_image}};
		for (int[] c : cases) {
			// The thumbnail and its button must each select the same ghost.
			for (int choice : new int[] {c[0], c[1]}) {
				// Resetting to 0 first proves the pick set the value, and that the value is not
				// left over from the previous case.
				ChooseImageActivity.ghostImage = 0;
				pick(settings, R.id.button_chooseImage, ChooseImageActivity.class, choice);
				assertEquals(c[2], ChooseImageActivity.ghostImage);
			}
		}
	}

	@Test
	public void timePickerKeepsEachTime() throws Exception {
		SettingActivity settings = settings();
		int[][] cases = {{R.id.button_time_1, 15000}, {R.id.button_time_2, 20000}, {R.id.button_time_3, 30000},
				{R.id.button_time_4, 40000}, {R.id.button_time_5, 45000}};
		for (int[] c : cases) {
			// Same reset as for the ghost, so each case shows that its own button wrote the time.
			TimeActivity.time_click = 0;
			pick(settings, R.id.button_time, TimeActivity.class, c[0]);
			assertEquals(c[1], TimeActivity.time_click);
		}
	}

	@Test
	public void seeGhostShowsThePickedGhostAfterThePickedTime() throws Exception {
		SettingActivity settings = settings();
		// button_time_2 sets time_click to 20000 ms, which the idle steps below split as 19999
		// plus 1.
		pick(settings, R.id.button_time, TimeActivity.class, R.id.button_time_2);
		pick(settings, R.id.button_chooseImage, ChooseImageActivity.class, R.id.button_image_4);
		settings.findViewById(R.id.button_start).performClick();
		assertTrue(settings.isFinishing());
		// The See Ghost button starts the service through the application, so its intent is
		// recorded on the application's shadow.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(HauntedService.class.getName(), intent.getComponent().getClassName());

		HauntedService service = Robolectric.buildService(HauntedService.class, intent).create()
				.startCommand(0, 1).get();
		ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// At 19999 ms the post is not yet due, so no overlay may exist.
		looper.idleFor(Duration.ofMillis(19999));
		assertTrue(overlays(windows).isEmpty());
		// The last millisecond brings the clock to 20000, showGhost runs, and exactly one overlay
		// appears.
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(1, overlays(windows).size());
		// The overlay's root is the frame, and its first child is the ghost image.
		View ghost = ((ViewGroup) overlays(windows).get(0)).getChildAt(0);
		assertEquals(R.drawable.ghost_4_image, shadowOf(ghost.getBackground()).getCreatedFromResId());
		assertTrue(ghost.getAnimation() != null);
		assertFalse(shadowOf(service).isStoppedBySelf());

		// Advancing by AppConstants.delay runs the removal post, which takes down the overlay and
		// stops the service.
		looper.idleFor(Duration.ofMillis(AppConstants.delay));
		assertTrue(overlays(windows).isEmpty());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void flagsAreKeptInTheDefaultPreferences() throws Exception {
		// launch runs first so the app's start-up has taken place before SharedPreferenceManager
		// is used.
		launch();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
		// Both flags read false before anything is written.
		assertFalse(SharedPreferenceManager.getSoundSelected());
		assertFalse(SharedPreferenceManager.getTimeSelected());
		SharedPreferenceManager.setSoundSelected(true);
		assertTrue(SharedPreferenceManager.getSoundSelected());
		// The flag is stored under its AppConstants key in the default preferences, not in a
		// separate file.
		assertTrue(preferences.getBoolean(AppConstants.KEY_SOUND_SELECTED, false));
		assertFalse(SharedPreferenceManager.getTimeSelected());
		SharedPreferenceManager.setTimeSelected(true);
		assertTrue(preferences.getBoolean(AppConstants.KEY_TIME_SELECTED, false));
		// Clearing the sound flag must leave the time flag set, which shows the two keys are
		// independent.
		SharedPreferenceManager.setSoundSelected(false);
		assertFalse(SharedPreferenceManager.getSoundSelected());
		assertTrue(SharedPreferenceManager.getTimeSelected());
	}
}
