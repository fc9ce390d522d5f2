package com.torreno.pokey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torreno.pokey.presentation.extensions.SpinnerArrayAdapter;
import com.torreno.pokey.presentation.model.shippingcontact.Region;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import panelstub.PanelServer;

/** Runs the app as its host would: the stand-in panel server, the launcher, each screen the app starts. */
final class AppHost {

    /**
     * Lets back() and rotate() drive the lifecycle of screens that follow() started; weak keys let
     * dropped screens be collected.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();
    /** The screen that started each screen, which shows again (with its result) when that one finishes. */
    private static final Map<Activity, Activity> CALLERS = new WeakHashMap<>();

    private AppHost() {
    }

    /** Starts the panel server once for this JVM and points the app's base URL at it. */
    static void startPanel() {
        // Already started in this JVM: all test classes share one server.
        if (System.getProperty("panel.baseUrl") != null) {
            return;
        }
        // A seed given as a property wins; otherwise the file is used if it exists.
        if (System.getProperty("panel.seed") == null && new File("../stubs/server/seed.json").exists()) {
            System.setProperty("panel.seed", "../stubs/server/seed.json");
        }
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        PanelServer server = PanelServer.start(0);
        System.setProperty("panel.baseUrl", "http://127.0.0.1:" + server.port() + "/kyld/");
    }

    /** Opens the launcher and follows the screens the app starts until it settles. */
    static Activity launch() throws Exception {
        // setup() runs create, start and resume, so the launcher can ask for its next screen at
        // once.
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Logs a member in on the launcher's login screen and follows the app to where it lands. */
    static Activity logIn(String email, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(email);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        viewWithText(login, "Log in").performClick();
        return follow(login);
    }

    /** Taps what shows this text (or its clickable parent) and returns the screen the app then shows. */
    static Activity click(Activity screen, String text) throws Exception {
        View view = viewWithText(screen, text);
        // A label inside a button or row is often not clickable itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return follow(screen);
    }

    /** Types into the field key by key, after clearing it, as a keyboard would. */
    static void type(View view, String text) {
        EditText field = (EditText) view;
        // Appending one character at a time fires text watchers once per key, as typing does.
        field.setText("");
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    /** Picks the entry with this label in the spinner so described, once it shows its list and has made its own first pick. */
    static void choose(Activity screen, String description, String label) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first view with this description; if there is none, this throws.
        Spinner spinner = (Spinner) found.get(0);
        int position = -1;
        // Up to 100 rounds of 100 ms: the entries may load later, and a pick made before the
        // adapter's own first pick would be overwritten.
        for (int wait = 0; wait < 100 && (position < 0 || !((SpinnerArrayAdapter) spinner.getAdapter()).isInitializedView()); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A real sleep lets work on other threads go on; idling the looper only runs
            // main-thread work.
            Thread.sleep(100);
            for (int i = 0; i < spinner.getCount(); i++) {
                // Keeps the last matching position; -1 while there is none.
                position = label.equals(((Region) spinner.getItemAtPosition(i)).getLabel()) ? i : position;
            }
        }
        spinner.setSelection(position, false);
        // Lets the selection listener run before following any screen it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow(screen);
    }

    /**
     * Lets the app run, starting each activity it asks for and going back to its caller when one
     * finishes, until nothing new happens for a while.
     */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity current) throws Exception {
        // Ends after 4 s with no screen started or finished, or after 30 s in all.
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 4_000) {
            shadowOf(Looper.getMainLooper()).idle();
            // Started intents are queued rather than launched; this starts each one.
            Intent next = shadowOf(current).getNextStartedActivity();
            // An intent with no component is left unstarted.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> screen =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity caller = current;
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
                controllers.put(controller.get(), controller);
                current = controller.get();
                CALLERS.put(current, caller);
                quietSince = System.currentTimeMillis();
            } else if (current.isFinishing() && CALLERS.containsKey(current)) {
                Activity finished = current;
                current = CALLERS.remove(finished);
                if (shadowOf(finished).getResultIntent() != null) {
                    // The finished screen's own intent identifies the request that this result
                    // answers.
                    shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                quietSince = System.currentTimeMillis();
            }
            // Real time between idles, so background work can progress.
            Thread.sleep(50);
        }
        return current;
    }

    /** Presses back on the screen and returns to the one under it, which Android stops while covered and restarts. */
    static Activity back(Activity screen, Activity under) throws Exception {
        screen.onBackPressed();
        // onBackPressed only finishes the screen; the lifecycle calls Android would make are run
        // here by hand.
        controllers.get(screen).pause().stop().destroy();
        controllers.get(under).pause().stop().restart().resume();
        return follow(under);
    }

    /** Turns the device: Android recreates the screen, which keeps the screen that started it. */
    static Activity rotate(Activity screen) throws Exception {
        // recreate gives a new instance, so the controller and caller links move to it for back()
        // and results.
        ActivityController<? extends Activity> controller = controllers.remove(screen).recreate();
        controllers.put(controller.get(), controller);
        CALLERS.put(controller.get(), CALLERS.remove(screen));
        return follow(controller.get());
    }

    /** The texts a user sees on the screen, in layout order. */
    static List<String> visibleTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped along with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen as the device would and writes it as a PNG. */
    static void writePng(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        // Needs a laid-out root; a zero width or height throws here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view on the screen that shows exactly this text, as a user would find a button. */
    static View viewWithText(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches any case and any containing text; the loop keeps only exact
        // matches.
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        // Null when absent; callers then fail when they first use it.
        return null;
    }
}
