/*
 * Runs the app under Robolectric as a command-line session. One JUnit test grants the manifest's
 * permissions and opens the launcher activity, then performs each action from the start.actions
 * property. After every action it calls settle, which idles the main looper, prints toasts and
 * fetched pages, hands results back to callers, destroys finished activities and opens newly
 * started ones. The fields current, started, callers and pick are the state every step reads and
 * updates. stop prints each window's texts, plus invisible or overlapping views, once the actions
 * end or one cannot be carried out.
 */
package com.cyletor.rkkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command's host part (scripts/start.sh runs it; the test suite does not): launches the
 * app from its manifest's launcher activity under Robolectric, follows the activities it starts,
 * does what the user asks on the command line, and prints the screen it reaches.
 * Actions (system property start.actions, space-separated):
 * tap:TEXT (click the visible view showing TEXT, or tap:@ID the view with that id name), type:ID=VALUE (type into the view with that id
 * name, or the first text field inside it; VALUE "?" reads a line from standard input, e.g. the SMS code from the server's log),
 * pick:PATH (answers the last system pick, e.g. ACTION_GET_CONTENT, with that file's uri; a video's first frame is plain grey),
 * camera:PATH (the device camera's picture: that file's bytes go to the shown CameraView's listeners),
 * swipe:up or swipe:down (a finger dragging across the middle of the screen), back (the back key).
 * An activity started for a result hands its result to the one that started it when it finishes.
 * location:LAT,LNG (the device's position from then on), contacts:PATH (the phone book holds the contacts of that file, one NAME:NUMBER a line).
 * im:USER=TEXT (user USER of the platform sends the logged-in user TEXT through the IM stand-in), notification (tap the
 * latest notification), push:BRAND=ACTION[,USERID] (tap a BRAND push notification whose action is ACTION, e.g.
 * push:vivo=/intelligent/chatList,202), discern:FARMER=PATH (bound farmer FARMER identifies that photo in the farmer app:
 * it is uploaded to the storage stand-in and the identification sent to the server stand-in).
 * A video plays when its address answers with bytes (see mediaInfo).
 * A WebView's page is fetched by the runner, which prints its text (see loadPages).
 * With each window's texts it prints the views shown at zero width or height that are clickable, hold text or are a list
 * ("unseen"), which a user could neither see nor tap, and the texts and controls drawn over one another ("overlap", see overlap);
 * with the environment's SHOTS=DIR it saves each window it prints as a PNG in DIR.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Runs the single test outside any build tool. The exit status is 0 only if it passed, and
        // failures print their stack traces first.
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The activity that actions apply to. open moves it to each new activity, back moves it to the
     * newest unfinished one, and a result handed back moves it to the caller.
     */
    private Activity current;
    /**
     * The controllers are kept in start order, so the last unfinished one is the top of the stack.
     * An entry is removed once its activity has been destroyed.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The activity that started each one (its result goes there), and the last system pick with its caller. */
    private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();
    /**
     * The latest intent with no component, held until a pick: action answers it. pickCaller is the
     * activity that was current when it appeared.
     */
    private Intent pick;
    private Activity pickCaller;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted up front, so no permission prompt
        // stops the run.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // From here on, every media player data source is judged by mediaInfo.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(StartApp::mediaInfo);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // An empty property splits into a single empty string, which the loop skips, so the run
        // just prints the first screen.
        for (String action : System.getProperty("start.actions", "").trim().split("\\s+")) {
            if (action.isEmpty()) continue;
            System.out.println("> " + action);
            if (action.startsWith("tap:")) {
                String what = action.substring(4);
                // For tap:@name the id is resolved once before searching. getIdentifier returns 0
                // when no id has that name.
                int tapId = what.startsWith("@") ? app.getResources().getIdentifier(what.substring(1), "id", app.getPackageName()) : 0;
                // The target is matched either by the resolved id or by exact trimmed text, and
                // the search covers every window, topmost first.
                View view = find(v -> what.startsWith("@") ? v.getId() == tapId
                        : v instanceof TextView && what.equals(((TextView) v).getText().toString().trim()));
                // A missing target prints the current screen and ends the run instead of throwing.
                if (view == null) { stop("no visible \"" + action.substring(4) + "\""); return; }
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            } else if (action.equals("back")) {
                current.onBackPressed();
                // After back, the last unfinished activity in start order becomes current. settle
                // destroys the one that finished.
                for (ActivityController<? extends Activity> c : started) if (!c.get().isFinishing()) current = c.get();
            } else if (action.startsWith("location:")) {
                // Only stores the LAT,LNG text in a system property. Nothing here parses it.
                System.setProperty("amap.location", action.substring(9));
            } else if (action.startsWith("contacts:")) {
                PhoneBook.install(java.nio.file.Files.readAllLines(java.nio.file.Paths.get(action.substring(9))));
            } else if (action.startsWith("type:")) {
                // The split is limited to 2, so any further = stays in the value: type:code=a=b
                // types a=b into the field whose id is named code.
                String[] kv = action.substring(5).split("=", 2);
                int id = app.getResources().getIdentifier(kv[0], "id", app.getPackageName());
                // A view with the id matches if it is a text field or contains one, so an id
                // placed on a compound input still works.
                View view = find(v -> v.getId() == id && editText(v) != null);
                if (view == null) { stop("no field " + kv[0]); return; }
                view = editText(view);
                String value = kv[1];
                // A value of ? blocks until the user enters a line on standard input, for input
                // known only at run time.
                if ("?".equals(value)) {
                    System.out.print(kv[0] + "? ");
                    value = new BufferedReader(new InputStreamReader(System.in)).readLine();
                }
                ((EditText) view).setText(value);
            } else if (action.startsWith("pick:")) {
                // pick: works only while a component-less intent is waiting, and each one can be
                // answered once.
                if (pick == null) { stop("no system pick open"); return; }
                java.io.File picked = new java.io.File(action.substring(5)).getAbsoluteFile();
                // Videos are recognised by file name alone. A 64x64 grey frame is registered for
                // this path at time 1, so code that asks the retriever for a frame gets a bitmap.
                if (picked.getName().endsWith(".mp4")) {
                    // the host's media decoder: a picked video's first frame is a plain grey picture (nothing is decoded here)
                    android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
                    frame.eraseColor(android.graphics.Color.GRAY);
                    org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(picked.getPath(), 1, frame);
                }
                // RESULT_OK with the file's uri goes to the activity that was in front when the
                // pick appeared. Clearing pick afterwards stops a second answer.
                shadowOf(pickCaller).receiveResult(pick, Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.fromFile(picked)));
                pick = null;
            } else if (action.startsWith("swipe:")) {
                View root = current.getWindow().getDecorView();
                // swipe:up drags from three quarters of the way down to one quarter, at mid width.
                // On a window 1920 high that is 1440 to 480 in ten steps of 96 px. swipe:down
                // swaps the two ends.
                int x = root.getWidth() / 2, from = root.getHeight() * 3 / 4, to = root.getHeight() / 4;
                if (action.equals("swipe:down")) { int y = from; from = to; to = y; }
                // Each event is timed 16 ms after the one before, about one frame apart, so
                // scrolling views see a drag with speed and can fling.
                long t = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
                for (int i = 1; i <= 10; i++) {
                    root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 16, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10f, 0));
                }
                // The UP event lands on the final position, so the last move and the release
                // agree.
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_UP, x, to, 0));
            } else if (action.startsWith("camera:")) {
                // The camera action needs a CameraView in a shown window, found by type.
                View camera = find(v -> v instanceof com.otaliastudios.cameraview.CameraView);
                if (camera == null) { stop("no camera shown"); return; }
                java.io.File file = new java.io.File(action.substring(7));
                // The image is decoded only for its width and height. The listeners receive the
                // file's raw bytes, with the format declared as JPEG and the back camera as
                // facing.
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
                // PictureResult and its Stub are built through their declared constructors with
                // setAccessible, the same way the library creates them internally.
                java.lang.reflect.Constructor<com.otaliastudios.cameraview.PictureResult.Stub> stubOf =
                        com.otaliastudios.cameraview.PictureResult.Stub.class.getDeclaredConstructor();
                stubOf.setAccessible(true);
                com.otaliastudios.cameraview.PictureResult.Stub stub = stubOf.newInstance();
                stub.data = java.nio.file.Files.readAllBytes(file.toPath());
                stub.size = new com.otaliastudios.cameraview.size.Size(image.getWidth(), image.getHeight());
                stub.format = com.otaliastudios.cameraview.controls.PictureFormat.JPEG;
                stub.facing = com.otaliastudios.cameraview.controls.Facing.BACK;
                java.lang.reflect.Constructor<com.otaliastudios.cameraview.PictureResult> resultOf =
                        com.otaliastudios.cameraview.PictureResult.class.getDeclaredConstructor(com.otaliastudios.cameraview.PictureResult.Stub.class);
                resultOf.setAccessible(true);
                // The private listener list is copied before the loop, so a listener that removes
                // itself in onPictureTaken does not disturb iteration. Each listener gets its own
                // PictureResult built over the same stub.
                Field listeners = com.otaliastudios.cameraview.CameraView.class.getDeclaredField("mListeners");
                listeners.setAccessible(true);
                for (Object l : new ArrayList<>((List<?>) listeners.get(camera))) {
                    ((com.otaliastudios.cameraview.CameraListener) l).onPictureTaken(resultOf.newInstance(stub));
                }
            } else if (action.startsWith("im:")) {
                String[] kv = action.substring(3).split("=", 2);
                // The text message is sent as user kv[0] to the user currently logged in through
                // the IM SDK.
                com.tencent.imsdk.v2.IMCloud.sendAs(kv[0], null, com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser(),
                        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage(kv[1]));
            } else if (action.startsWith("discern:")) {
                String[] kv = action.substring(8).split("=", 2);
                // The key joins the farmer id with the current time in milliseconds, so repeated
                // photos from one farmer get distinct keys.
                String key = "farmer-app/" + kv[0] + "-" + System.currentTimeMillis() + ".jpg";
                send("PUT", System.getProperty("rkkj.obs") + "/ai-identification/" + key, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(kv[1])));
                // The rkkj.server value is joined to the path with no slash, so it must end in
                // one. The request names the photo by the key it was uploaded under.
                send("POST", System.getProperty("rkkj.server") + "ndj-ai-identification/farmer-app/discern",
                        ("{\"userId\":" + kv[0] + ",\"identifyImg\":\"" + key + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } else if (action.equals("notification")) {
                // The last notification in the list is tapped by sending its content intent.
                // settle then opens whatever that started.
                List<android.app.Notification> all = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications();
                if (all.isEmpty()) { stop("no notification"); return; }
                all.get(all.size() - 1).contentIntent.send();
            } else if (action.startsWith("push:")) {
                // The text is split on = and on commas: push:X=/a/b,7 gives brand X, action /a/b
                // and user id 7. Without a user id the third argument is null.
                String[] kv = action.substring(5).split("[=,]");
                com.cyletor.rkkj.push.PushClicks.click(kv[0], kv[1], kv.length > 2 ? kv[2] : null);
            }
            // Every action is followed by settle, so the next action sees the screen it produced.
            settle();
        }
        stop("done");
    }

    /** Starts the activity, then each one it starts in turn, letting the main looper and the network settle. */
    private void open(Intent intent) throws Exception {
        // A clear-task intent finishes every started activity first, as the system does. settle
        // destroys them later.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : started) c.get().finish();
        }
        // Only intents with a component reach open. settle keeps the component-less ones as picks.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity in front becomes the new one's caller, so its result can be handed back
        // when it finishes.
        Activity caller = current;
        // setup takes the activity through create, start and resume, so its window is in the
        // window list.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        if (caller != null) callers.put(controller.get(), caller);
        current = controller.get();
        // settle may call open again, so one open can follow a whole chain of started activities
        // before it returns.
        settle();
    }

    private void settle() throws Exception {
        // There are at most 40 rounds, each idling the looper and then sleeping 50 ms. A screen
        // that starts nothing new therefore waits about two seconds for background replies.
        // Starting activities ends the loop early through open.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            printToasts();
            // as the system does, the activity below a finished one shows again, finished activities are destroyed and their windows go
            if (current.isFinishing()) for (ActivityController<? extends Activity> c : started) if (!c.get().isFinishing()) current = c.get();
            // Pages are fetched on every round, so a WebView told to load later in the wait still
            // gets its page.
            for (View root : windows()) loadPages(root);
            // This iterates a copy because finished controllers are removed from started inside
            // the loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
                // callers.remove ensures each finished activity hands back its result only once.
                Activity caller = c.get().isFinishing() ? callers.remove(c.get()) : null;
                if (caller != null) {
                    try {
                        // The finished activity's own intent identifies the request, and its
                        // result code and data are what it set before finishing.
                        shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        // When the activity that just returned a result was in front, its caller
                        // comes back to the front.
                        if (c.get() == current) current = caller;
                    } catch (RuntimeException notStartedForResult) {
                        // started without a result: nothing to hand back
                    }
                }
                // A finished activity that is still current is kept until current moves on, so
                // stop can report it as finishing.
                if (c.get().isFinishing() && c.get() != current) {
                    c.pause().stop().destroy();
                    started.remove(c);
                }
            }
            // several started at once (startActivities) open in the order they were started
            List<Intent> next = new ArrayList<>();
            // The loop inserts at the front, so the collected intents end up in the order they
            // were started.
            for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) next.add(0, n);
            for (Intent n : next) {
                // An intent without a component, such as a system chooser, cannot be built as an
                // activity here. It is remembered for a later pick: action.
                if (n.getComponent() != null) continue;
                // a system screen (e.g. the picker): answered by a later pick: action
                pick = n;
                pickCaller = current;
                System.out.println("   system: " + n.getAction() + " " + n.getDataString() + " " + n.getExtras());
            }
            next.removeIf(n -> n.getComponent() == null);
            // open settles the new activities itself, so this round ends here.
            if (!next.isEmpty()) {
                for (Intent n : next) open(n);
                return;
            }
            Thread.sleep(50);
        }
    }

    private void stop(String why) throws Exception {
        // The header names the current activity's class and marks it if it is finishing.
        System.out.println("== screen: " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        for (View root : windows()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("   window " + root.getClass().getSimpleName() + ": " + texts);
            List<String> unseen = new ArrayList<>();
            unseen(root, unseen);
            if (!unseen.isEmpty()) System.out.println("   unseen: " + unseen);
            List<String> overlap = overlap(root);
            if (!overlap.isEmpty()) System.out.println("   overlap: " + overlap);
            // The shots counter runs across calls, so every saved window gets a distinct number.
            if (System.getenv("SHOTS") != null) shot(root, ++shots);
        }
        System.out.println("== stopped: " + why);
    }

    /**
     * Toasts before this index have already been printed. It only grows, matching the shadow's
     * list of shown toasts.
     */
    private int toastsPrinted;

    /** Prints the toasts shown since the last call: the app's messages (its toasts are custom views). */
    private void printToasts() {
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Each toast prints once, however many settle rounds see it.
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            android.widget.Toast toast = toasts.get(toastsPrinted);
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) toastTexts(toast.getView(), texts);
            else if (toastsPrinted == toasts.size() - 1) texts.add(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            System.out.println("   toast: " + String.join(" ", texts));
        }
    }

    /**
     * The last url fetched for each WebView. Weak keys let WebViews that have been discarded drop
     * out.
     */
    private final java.util.Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();

    /**
     * The host's web engine (Robolectric's WebView loads nothing): fetches the page each shown WebView was
     * told to load, prints its text (the part its #/name names, when it has one) and tells the page's client it finished.
     */
    private void loadPages(View view) {
        if (view instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // Each WebView is fetched once per distinct url. The prefix test also accepts https;
            // other schemes are skipped.
            if (url == null || url.equals(pages.get(web)) || !url.startsWith("http")) return;
            // The url is recorded before fetching, so a failed fetch is not retried on later
            // rounds.
            pages.put(web, url);
            try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
                // With \A as delimiter the whole stream is read as one token. An empty body leaves
                // html empty.
                String html = in.useDelimiter("\\A").hasNext() ? in.next() : "";
                // Everything up to # and an optional / is removed, so .../page#/help looks for a
                // tag with id="help" and takes its content up to </section>. A url with no #
                // leaves the whole url as the id.
                java.util.regex.Matcher part = java.util.regex.Pattern.compile("id=\"" + java.util.regex.Pattern.quote(url.replaceAll(".*#/?", "")) + "\"[^>]*>(.*?)</section>").matcher(html);
                // When no section matches, the whole page is used. Scripts and tags become spaces
                // and runs of whitespace collapse, leaving the readable text.
                System.out.println("   page " + url + ": " + (part.find() ? part.group(1) : html).replaceAll("(?s)<script.*?</script>|<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                // The client is told the page finished, so app code waiting for the load can go
                // on.
                if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, url);
            } catch (java.io.IOException e) {
                System.out.println("   page " + url + ": " + e);
            }
        }
        // The search recurses through all children, so WebViews nested at any depth are found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) loadPages(((ViewGroup) view).getChildAt(i));
    }

    private static void toastTexts(View view, List<String> texts) {
        // Only non-empty texts are collected, in depth-first order, so a toast's words print in
        // layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) toastTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The view itself when it is a text field, else the first text field inside it (a compound input such as RkInput). */
    private static EditText editText(View view) {
        // The search is depth-first, and the first EditText found wins.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private interface Match { boolean test(View v); }

    /** The first shown view that matches, searching the topmost window first. */
    private View find(Match match) throws Exception {
        List<View> roots = windows();
        // Windows are stored in the order they were added, so the reverse walk checks dialogs and
        // popups before the activity beneath them.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private View find(View view, Match match) {
        // A hidden view hides its whole subtree, so nothing under it can match.
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            // An empty field shows its hint in brackets, so blank inputs are still visible in the
            // printout.
            if (text.isEmpty() && tv.getHint() != null) text = "[" + tv.getHint() + "]";
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The farmer app's part of discern: one request to the server stand-in, its reply printed. */
    private static void send(String method, String url, byte[] body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod(method);
        // setDoOutput is needed before writing a request body.
        c.setDoOutput(true);
        // The photo PUT is sent as image/jpeg and the identify POST as JSON.
        c.setRequestProperty("Content-Type", method.equals("PUT") ? "image/jpeg" : "application/json");
        c.getOutputStream().write(body);
        // For an error status getInputStream throws IOException, which ends the run with an
        // exception instead of a printed reply.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            System.out.println("   farmer app: " + method + " " + c.getResponseCode() + " " + (in.useDelimiter("\\A").hasNext() ? in.next() : ""));
        }
    }

    /**
     * The host's media player: a data source whose address answers with bytes plays (for ten seconds); one that
     * doesn't, or a file, has no media info, so the player fails as on a device.
     */
    private static org.robolectric.shadows.ShadowMediaPlayer.MediaInfo mediaInfo(org.robolectric.shadows.util.DataSource source) {
        try {
            // The address is read from DataSource's private field by reflection.
            Field address = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
            address.setAccessible(true);
            java.net.URLConnection c = new java.net.URL((String) address.get(source)).openConnection();
            try (java.io.InputStream in = c.getInputStream()) {
                // A source that yields at least one byte is playable, with a duration of 10000 ms
                // and no preparation delay. An empty body gives null, and a bad address or file
                // path throws into the catch below, which also gives null.
                return in.read() < 0 ? null : new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10000, 0);
            }
        } catch (Exception unplayable) {
            return null;
        }
    }

    /** The shown views a user can't see: zero wide or high, yet clickable, holding text, or a list or pager. */
    private static void unseen(View view, List<String> found) {
        if (!view.isShown()) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        boolean list = view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.AdapterView
                || view instanceof androidx.viewpager.widget.ViewPager || view instanceof androidx.viewpager2.widget.ViewPager2;
        // A view is listed when it is zero in either dimension and is clickable, holds text, or is
        // a list or pager.
        if ((view.getWidth() == 0 || view.getHeight() == 0) && (view.isClickable() || text || list)) {
            // Ids with 0x7f in the top byte belong to the app's own resources and are shown by
            // entry name. Other ids, including framework ones, are left out.
            found.add(view.getClass().getSimpleName() + ((view.getId() >>> 24) == 0x7f ? "@" + view.getResources().getResourceEntryName(view.getId()) : "")
                    + (text ? "\"" + ((TextView) view).getText().toString().trim() + "\"" : "") + " " + view.getWidth() + "x" + view.getHeight());
        }
        // Recursion continues below zero-sized parents, so their children are reported too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) unseen(((ViewGroup) view).getChildAt(i), found);
    }

    /**
     * The shown views that hold text (fields and buttons included) or are clickable, neither inside the other, whose
     * visible rectangles overlap by more than 3 px each way: a user reads or taps only the one drawn last (HomeScreenTest asks it too).
     */
    public static List<String> overlap(View root) {
        List<View> views = new ArrayList<>();
        readable(root, views);
        List<android.graphics.Rect> rects = new ArrayList<>();
        for (View view : views) {
            android.graphics.Rect rect = new android.graphics.Rect();
            // getGlobalVisibleRect returns false for a view that is entirely clipped, and the null
            // stored for it excludes it from every pair.
            rects.add(view.getGlobalVisibleRect(rect) ? rect : null);
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            for (int j = i + 1; j < views.size(); j++) {
                View v = views.get(i), w = views.get(j);
                android.graphics.Rect a = rects.get(i), b = rects.get(j);
                // A view and its ancestor always overlap, so those pairs are skipped.
                if (a == null || b == null || inside(v, w) || inside(w, v)) continue;
                // Both overlaps must exceed 3 px. For a=(0,0,100,50) and b=(98,10,200,60), the x
                // overlap is min(100,200)−max(0,98)=2, so the pair is not reported.
                if (Math.min(a.right, b.right) - Math.max(a.left, b.left) > 3 && Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top) > 3) {
                    found.add(name(v) + " / " + name(w));
                }
            }
        }
        return found;
    }

    private static void readable(View view, List<View> found) {
        if (!view.isShown()) return;
        // && binds tighter than ||, so a view qualifies if it is clickable, is an EditText even
        // when empty, or is a TextView with non-blank text.
        if (view.isClickable() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) readable(((ViewGroup) view).getChildAt(i), found);
    }

    private static boolean inside(View view, View container) {
        // The parent chain is walked up to the first parent that is not a View, which is where the
        // window's hierarchy ends.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == container) return true;
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // App ids print as @entry. Views without one print their class name, followed by their
        // text when there is any.
        return ((view.getId() >>> 24) == 0x7f ? "@" + view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName())
                + (text.isEmpty() ? "" : "\"" + text + "\"");
    }

    private int shots;

    /** Draws the window (Robolectric draws real pixels in its native graphics mode, see start.sh) into DIR/N-TITLE.png. */
    private static void shot(View root, int n) throws java.io.IOException {
        // The bitmap matches the window's laid-out size.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Window roots carry WindowManager.LayoutParams. Their title names the window.
        CharSequence title = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).getTitle();
        // Everything up to the last dot or slash is dropped, so a title such as
        // com.x/com.x.HomeActivity becomes HomeActivity.
        java.io.File file = new java.io.File(System.getenv("SHOTS"), n + "-" + String.valueOf(title).replaceAll(".*[./]", "") + ".png");
        // The SHOTS directory is created on first use.
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   shot: " + file);
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal keeps every window root, including activity windows, dialogs and
        // popups, in a private list read here by reflection.
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied so that windows added or removed while a caller iterates do not
        // affect that caller.
        return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
    }
}
